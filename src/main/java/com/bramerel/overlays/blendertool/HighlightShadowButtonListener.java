package com.bramerel.overlays.blendertool;

import android.view.View;

class HighlightShadowButtonListener implements View.OnClickListener {
    final EffectsActivity activity;

    HighlightShadowButtonListener(EffectsActivity effectsActivity) {
        this.activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // applyFilter runs before gpuImageView.a(), so the highlight-shadow filter is already set
        // when a() is called.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.HIGHLIGHT_SHADOW));
        this.activity.gpuImageView.a();
    }
}
