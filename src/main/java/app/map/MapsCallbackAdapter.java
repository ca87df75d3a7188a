/*
 * Implements RssiRecorder.ScanResultSink; its constructor takes a MapsFragment but stores nothing.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

import app.swipe.scan.RssiRecorder;

public class MapsCallbackAdapter implements RssiRecorder.ScanResultSink {

    public MapsCallbackAdapter(MapsFragment fragment) {}
}
