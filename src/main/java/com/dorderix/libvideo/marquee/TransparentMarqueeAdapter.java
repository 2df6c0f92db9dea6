/*
 * Supplies the marquee text and whether light mode shows it in red instead of black, which is off
 * by default.
 */
package com.dorderix.libvideo.marquee;

public abstract class TransparentMarqueeAdapter {


    public  abstract String onContent();

    public boolean invisibleMarqueeLightMode(){
        return false;
    }
}
