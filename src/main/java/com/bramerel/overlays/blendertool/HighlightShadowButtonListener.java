package com.bramerel.overlays.blendertool;

import android.view.View;

class HighlightShadowButtonListener implements View.OnClickListener {
    final EffectsActivity activity;

    HighlightShadowButtonListener(EffectsActivity effectsActivity) {
        this.activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // applyFilter runs before gpuImageView.requestRender(), so the highlight-shadow filter is
        // already set when the view redraws.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.HIGHLIGHT_SHADOW));
        this.activity.gpuImageView.requestRender();
    }
}
