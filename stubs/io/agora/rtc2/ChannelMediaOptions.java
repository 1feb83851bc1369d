// Stand-in for Agora's RTC engine (io.agora.rtc2), whose native media libraries run only on a device: only the members this app calls.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
}
