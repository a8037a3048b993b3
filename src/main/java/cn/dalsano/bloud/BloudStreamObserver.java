/*
 * No-op implementation of StreamInfoObserver with empty bodies; because that interface is
 * package-private, subclassing this public class is how code outside the package receives stream
 * events.
 */
package cn.dalsano.bloud;

public class BloudStreamObserver implements BloudStreamImp.StreamInfoObserver {
    @Override
    public void onStreamFailed(BloudStream bloudStream, int errorCode, String message) {
    }

    @Override
    public void onStreamPublished(BloudStream bloudStream) {
    }

    @Override
    public void onStreamUnpublished(BloudStream bloudStream) {
    }

    @Override
    public void onUpdateStream(BloudStream bloudStream) {
    }

    @Override
    public void onStreamConnectionChange(BloudStream bloudStream, BloudStreamImp.ConnectionState connectionState) {
    }

    @Override
    public void onStreamAVStateChange(BloudStream bloudStream, boolean isAudioEnable, boolean isVideoEnable) {
    }
}
