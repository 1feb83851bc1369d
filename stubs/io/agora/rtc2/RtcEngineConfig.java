// Stand-in for Agora's RTC engine (io.agora.rtc2), whose native media libraries run only on a device: only the members this app calls.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mChannelProfile;
    public IRtcEngineEventHandler mEventHandler;
    public int mAudioScenario;
}
