// Stand-in for the zxing scanner library (com.yzq.zxinglibrary, ZxingConfig): only the members this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Scanner settings passed to CaptureActivity as the intent extra "zxingConfig". The two colours
 * are colour resource ids.
 */
public class ZxingConfig implements Serializable {

    public boolean playBeep;
    public boolean shake;
    public boolean decodeBarCode;
    public int reactColor;
    public int frameLineColor;
    public boolean fullScreenScan;
    public boolean showAlbum;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}
