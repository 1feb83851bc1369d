package org.webrtc;

public class StatsReport {
}
