package com.solvaro.core.services;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Places a host's banner in the activity content frame, offset by the safe-area insets. All state
 * is static, so one probe and one inset set serve every host.
 */
final class BannerGeometry {

	interface Host {
		boolean anchoredTop();
		boolean renderOutsideSafeArea();
		int     bannerHeightPx(Activity activity);
		View    bannerView();

		// Called first on every publish, with the current safe-area insets and
		// the banner height (see BannerGeometry#publish).
		void    publish(int left, int top, int right, int bottom, int bannerPx);

		// Called at the end of every publish, once the banner layout has been
		// fitted.
		void    afterPublish(Activity activity);
	}

	// Indexed left, top, right, bottom; shared by all hosts.
	private static final int       sInsets[] = new int[4];

	// Never rendered: its only job is to deliver inset callbacks.
	private static View            sInsetProbe;

	private BannerGeometry() {
	}

	// Re-fits the banner into its container only when its current params no
	// longer match.
	private static void applyLayoutIfChanged(Activity activity, Host host) {
		View            banner;

		// A banner without a parent has nothing to fit yet; attach() is what adds it.
		if ((banner = host.bannerView()) == null || banner.getParent() == null) {
			return;
		}

		FrameLayout.LayoutParams current;
		FrameLayout.LayoutParams wanted;
		boolean                  unchanged;

		wanted = layoutParams(activity, host);
		// setLayoutParams requests a new layout, so params that are already equal field by field
		// are not applied again on every publish.
		unchanged = (banner.getLayoutParams() instanceof FrameLayout.LayoutParams
		             && (current = (FrameLayout.LayoutParams)banner.getLayoutParams()).height == wanted.height
		             && current.width  == wanted.width
		             && current.gravity == wanted.gravity
		             && current.topMargin == wanted.topMargin
		             && current.bottomMargin == wanted.bottomMargin);
		if (unchanged) {
			return;
		}

		banner.setLayoutParams(wanted);
	}

	// Updates the layout when the view is already in the content frame and
	// moves it there from any other parent otherwise.
	static void attach(Activity activity, Host host) {
		View            banner;
		ViewGroup       container;

		if ((banner = host.bannerView()) == null) {
			return;
		}

		// The banner always lives in the activity's content frame.
		if ((container = activity.findViewById(android.R.id.content)) == null) {
			return;
		}

		// addView throws if the view still has a parent, so it is removed from any other parent
		// first.
		if (banner.getParent() != container) {
			if (banner.getParent() != null) {
				((ViewGroup)banner.getParent()).removeView(banner);
			}

			container.addView(banner, layoutParams(activity, host));
		} else {
			banner.setLayoutParams(layoutParams(activity, host));
		}
	}

	// API 35+ uses the system bars and cutout insets; older versions use the
	// cutout safe insets only when rendering outside the safe area.
	private static void computeInsets(WindowInsets insets, boolean render_outside_safe_area) {
		int                 left;
		int                 top;
		int                 right;
		int                 bottom;

		// From API 35 the system bars and cutout are always combined, and render_outside_safe_area
		// is ignored.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			Insets          bars;
			bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
			left = bars.left;
			top = bars.top;
			right = bars.right;
			bottom = bars.bottom;
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !render_outside_safe_area || insets.getDisplayCutout() == null) {
			left = 0;
			top = 0;
			right = 0;
			bottom = 0;
		} else {
			left = insets.getDisplayCutout().getSafeInsetLeft();
			top = insets.getDisplayCutout().getSafeInsetTop();
			right = insets.getDisplayCutout().getSafeInsetRight();
			bottom = insets.getDisplayCutout().getSafeInsetBottom();
		}

		sInsets[0] = left;
		sInsets[1] = top;
		sInsets[2] = right;
		sInsets[3] = bottom;
	}

	// Installs, once, an invisible view that receives the window insets, and
	// republishes whenever the content frame changes size.
	static void installProbe(Activity activity, Host host) {
		ViewGroup       container;

		// The probe is static, so the activity and host captured by its listeners are those of the
		// first successful call. Later calls do nothing, even with another host.
		if (sInsetProbe != null) {
			return;
		}

		if ((container = activity.findViewById(android.R.id.content)) == null) {
			return;
		}

		sInsetProbe = new View(activity);
		sInsetProbe.setWillNotDraw(true);
		sInsetProbe.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
			@Override
			public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
				onInsetsChanged(activity, host, insets);
				// The insets are returned unconsumed so that other children of the content frame
				// still receive them.
				return insets;
			}
		});
		// Zero-size params keep the probe from taking space while it still receives the dispatched
		// insets.
		container.addView(sInsetProbe, new FrameLayout.LayoutParams(0, 0));
		container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View view, int left, int top, int right, int bottom,
			                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// A move without a resize keeps the last insets and the banner size, so only size
				// changes republish.
				if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
					return; // Size unchanged: nothing to republish.
				}

				publish(activity, host);
			}
		});
		// Asks for an immediate dispatch so that the first insets arrive without waiting for a
		// system change.
		sInsetProbe.requestApplyInsets();
	}

	private static FrameLayout.LayoutParams layoutParams(Activity activity, Host host) {
		boolean                  anchored_top;
		int                      height;
		FrameLayout.LayoutParams params;

		height = host.bannerHeightPx(activity);
		anchored_top = host.anchoredTop();
		params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
		                                      (anchored_top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);

		// Only the anchored edge gets a margin. For example, top-anchored with a top inset of 80
		// px gives topMargin 80 and bottomMargin 0.
		params.topMargin = (anchored_top ? sInsets[1] : 0);
		params.bottomMargin = (anchored_top ? 0 : sInsets[3]);

		return params;
	}

	private static void onInsetsChanged(Activity activity, Host host, WindowInsets insets) {
		computeInsets(insets, host.renderOutsideSafeArea());
		publish(activity, host);
	}

	// Single publish path: the host receives the current insets, the banner is
	// fitted in its container, then the host completes its own placement.
	private static void publish(Activity activity, Host host) {
		int             banner_px;

		// The height is read again on each publish, so a change of the host's height is picked up
		// on the next publish.
		banner_px = host.bannerHeightPx(activity);
		host.publish(sInsets[0], sInsets[1], sInsets[2], sInsets[3], banner_px);
		applyLayoutIfChanged(activity, host);
		host.afterPublish(activity);
	}

	// Replays the current insets only. No-op before the probe is installed.
	static void republish(Activity activity, Host host) {
		// sInsetProbe is never reset here, so once installed every call republishes the last
		// captured insets.
		if (sInsetProbe == null) {
			return;
		}

		publish(activity, host);
	}
}
