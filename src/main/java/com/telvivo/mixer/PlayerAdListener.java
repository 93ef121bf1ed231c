package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial each time one is closed.
 */
class PlayerAdListener extends AdListener {
    final Player player;

    PlayerAdListener(Player player) {
        this.player = player;
    }

    @Override
    public void onAdClosed() {
        player.loadInterstitial();
    }
}
