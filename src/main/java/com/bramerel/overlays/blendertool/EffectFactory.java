package com.bramerel.overlays.blendertool;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Makes a new filter for each effect. FilterAdjuster tells the filters apart by their class, so
 * every effect has a class of its own.
 */
public class EffectFactory {

    public static GPUImageFilter create(Context context, EffectType type) {
        return createFilter(context, type);
    }

    public static GPUImageFilter createFilter(Context context, EffectType type) {
        switch (type) {
            case SEPIA: return new bz();
            case HUE: return new ay();
            case PIXELATION: return new bn();
            case GRAYSCALE: return new at();
            case GAMMA: return new ap();
            case POSTERIZE: return new bo();
            case EMBOSS: return new ad();
            case HIGHLIGHT_SHADOW: return new aw();
            case RGB: return new bq();
            case MONOCHROME: return new bh();
            case WHITE_BALANCE: return new cw();
            case VIGNETTE: return new cu();
            case TONE_CURVE: return new cj();
            case LOOKUP_AMATORKA: return new be();
            case GAUSSIAN_BLUR: return new aq();
            case DILATION: return new z();
            case KUWAHARA: return new az();
            case RGB_DILATION: return new bp();
            case TOON: return new cm();
            case BULGE_DISTORTION: return new m();
            case EXPOSURE: return new af();
            case SWIRL: return new ci();
            case FALSE_COLOR: return new ag();
            case COLOR_BALANCE: return new p();
            case LEVELS_FILTER_MIN: return new bb();
            case CONTRAST: return new v();
            case SATURATION: return new bx();
            default: throw new IllegalArgumentException(type.name());
        }
    }
}
