/*
 * Forwards each frame of a ValueAnimator to the SlideToAcceptFragment it holds, and also offers a
 * static factory that builds a CaMembersInjector from five providers.
 */
package app.passport;

import android.animation.ValueAnimator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToAcceptFragment target;

    public static MembersInjector createInjector(Provider provider, Provider provider1, Provider provider2, Provider provider3,
            Provider provider4) {
        // The providers reach the injector constructor in the same order they are passed.
        return new CaMembersInjector(provider, provider1, provider2, provider3, provider4);
    }

    public AnimationUpdater(SlideToAcceptFragment target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        target.onThumbAnimationUpdate(animator);
    }
}
