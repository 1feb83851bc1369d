// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

import android.app.Fragment;

import org.webrtc.StatsReport;

/**
 * The statistics overlay; here it has no view and shows nothing.
 */
public class HudFragment extends Fragment {

    private CpuMonitor cpuMonitor;

    public void setCpuMonitor(CpuMonitor cpuMonitor) {
        this.cpuMonitor = cpuMonitor;
    }

    public void updateEncoderStatistics(StatsReport[] reports) {
    }
}
