package com.bramerel.overlays.blendertool;

import android.view.View;

class EmbossButtonListener implements View.OnClickListener {
    final EffectsActivity activity;

    EmbossButtonListener(EffectsActivity effectsActivity) {
        this.activity = effectsActivity;
    }

    @Override
    public void onClick(View view) {
        // applyFilter runs before gpuImageView.a(), so the emboss filter is already set when a()
        // is called.
        this.activity.applyFilter(EffectFactory.createFilter(this.activity, EffectType.EMBOSS));
        this.activity.gpuImageView.a();
    }
}
