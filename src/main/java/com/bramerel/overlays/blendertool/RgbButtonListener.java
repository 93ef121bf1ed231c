package com.bramerel.overlays.blendertool;

import android.view.View;

class RgbButtonListener implements View.OnClickListener {
    final EffectsActivity activity;

    RgbButtonListener(EffectsActivity effectsActivity) {
        this.activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // applyFilter runs before requestRender(), so the RGB filter is set when the view redraws.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.RGB));
        this.activity.gpuImageView.requestRender();
    }
}
