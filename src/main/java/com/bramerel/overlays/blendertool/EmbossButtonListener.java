package com.bramerel.overlays.blendertool;

import android.view.View;

class EmbossButtonListener implements View.OnClickListener {
    final EffectsActivity activity;

    EmbossButtonListener(EffectsActivity effectsActivity) {
        this.activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // applyFilter runs before gpuImageView.requestRender(), so the emboss filter is already set
        // when the view redraws.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.EMBOSS));
        this.activity.gpuImageView.requestRender();
    }
}
