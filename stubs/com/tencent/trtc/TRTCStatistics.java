// Stand-in for the TRTC SDK's statistics (TRTCStatistics): the network figures the app shows.
package com.tencent.trtc;

public class TRTCStatistics {
    public int upLoss;
    public int downLoss;
    public int rtt;
    public int gatewayRtt;
}
