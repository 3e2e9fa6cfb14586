/*
 * Shows one promotional banner inside a container view supplied by the caller, picks which item it
 * presents, and sends taps to the item's installed app, its store page or an external link. The
 * constructor inflates the configured layout into the container and tags it with VIEW_TAG. When
 * items exist and posting is not suppressed, it also posts a RetryRunnable on the main looper.
 * bindView fills the title, body, icon, image and action views from one item. pickItem chooses an
 * item by placement mode, and nextItem walks a cursor that it can share through RemoteConfigHolder
 * and SharedPreferences. shouldShow gates display using a clicked flag, daily and per-activity
 * counters and a sliding impression window, reading the request first and app settings second;
 * release() cancels queued work and drops references, so the binding and tap paths return early
 * afterwards.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class BannerController {

    /**
     * Tag value put on the banner view that the constructor inflates. removeTaggedViews and
     * release() find the banner by comparing child tags against it, so any other view in the
     * container carrying the same Integer tag is removed as well.
     */
    public static final Integer VIEW_TAG;
    /**
     * Item last handed to bindView. It is set before the activity lookup, so it changes even when
     * no views end up filled.
     */
    public VP currentItem;
    /**
     * Preference key under which nextItem persists the cursor when mode is 1; latestKey plays the
     * same part for every other mode. Both come from BufferHelper.decode at construction and do
     * not change afterwards.
     */
    public final String pendingKey = BufferHelper.decode(new byte[]{}, new byte[]{});
    public final String latestKey = BufferHelper.decode(new byte[]{}, new byte[]{});
    /**
     * Weak, so the controller does not keep the container (and through it the activity) from being
     * collected. isContainerAlive checks it before each use, and release() sets it to null.
     */
    public WeakReference containerRef = null;
    public boolean flag = false;
    /**
     * Cursor into items, used by nextItem and by the random fallback in pickItem. It starts at 0
     * and nextItem can replace it with a shared or stored index.
     */
    public int currentIndex = 0;
    /**
     * placement, channel and label are copied from the request in the constructor. When they are
     * empty, pickItem, getChannel and getLabel fall back to app settings and then to a built-in
     * default.
     */
    public String placement = null;
    public String channel = null;
    public String label = null;
    /**
     * Set in the constructor to true when every item's target package is already installed.
     * shouldShow checks it before any cap and then decides from getLabel alone.
     */
    public boolean exhausted;
    /**
     * Read only in the constructor: when the channel matches and this is true, no RetryRunnable is
     * posted.
     */
    public boolean suppressed;
    /**
     * Taken from the request when one is given, otherwise -1.
     */
    public long timestamp;
    /**
     * Selects which shared index slot and preference key nextItem uses: 1 means primaryIndex with
     * pendingKey, and any other value means secondaryIndex with latestKey.
     */
    public final int mode;
    /**
     * The caller's list reference is stored as given, and release() sets it to null. Elements are
     * cast to VP wherever they are read.
     */
    public List items;
    public BannerLayout config;
    public final BannerRequest request;
    /**
     * Main-looper handler and the RetryRunnable queued on it. The constructor cancels any queued
     * task before posting, and release() cancels it and clears both fields, so nothing from this
     * controller runs after teardown.
     */
    public Handler handler;
    public Runnable pendingTask;

    static {
        // the decoded text is not used
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // 2024 is the value every tag comparison in removeTaggedViews uses. Integer.equals
        // compares by value, so a separately boxed 2024 on a child also matches.
        VIEW_TAG = 2024;
    }

    /**
     * Builds the banner in one pass. It keeps the container weakly, hooks a draw listener and
     * replaces earlier banners with a freshly inflated layout. Only for a non-empty item list does
     * it then reset the cursor, work out exhausted and post a RetryRunnable. If the container is
     * already gone, only the request fields are copied and nothing is inflated or posted.
     */
    public BannerController(ViewGroup container, List items, int mode, BannerLayout config, BannerRequest r) {
        exhausted = false;
        this.suppressed = false;
        timestamp = -1L;
        this.mode = mode;
        this.items = items;
        this.config = config;
        this.request = r;
        // Request values take priority over every later fallback. A null request leaves placement,
        // channel and label null so the getters use their fallbacks, and timestamp stays -1.
        if (request != null) {
            placement = request.placement;
            channel = request.channel;
            label = request.label;
            timestamp = request.timestamp;
        }
        this.containerRef = new WeakReference<>(container);
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});
        // Every later step dereferences containerRef.get(), so a collected container stops
        // construction here.
        if (!isContainerAlive()) {
            BufferHelper.decode(new byte[]{}, new byte[]{});
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return;
        }

        this.config.getLayoutId();
        BufferHelper.decode(new byte[]{}, new byte[]{});
        BufferHelper.decode(new byte[]{}, new byte[]{});

        // The listener receives this controller and the item list, and it is attached before any
        // view is added, so it sees the first draw of the new banner.
        OnDrawWatcher listener = new OnDrawWatcher(this, items);
        ViewGroup viewGroup = (ViewGroup) containerRef.get();
        ViewTreeObserver observer = viewGroup.getViewTreeObserver();
        observer.addOnDrawListener(listener);
        // Clears banners left on the same container by an earlier controller, recognised by
        // VIEW_TAG, before the new one is added.
        removeTaggedViews((ViewGroup) containerRef.get());

        this.config.getLayoutId();
        // The container is passed only so the inflater can generate layout parameters;
        // attachToRoot is false, so attachView does the actual add after the container is emptied.
        // The inflater uses the context from TypedDelegate.placeholder rather than the
        // container's.
        final View view = LayoutInflater.from(TypedDelegate.placeholder.getContext()).inflate(this.config.getLayoutId(), (ViewGroup) containerRef.get(), false);
        if (view != null) {
            view.setOnClickListener(new FeedbackSuccessClickListener(this, 3));
            // Tagging marks this view as the banner, so a later removeTaggedViews or release()
            // removes it.
            view.setTag(VIEW_TAG);
            ((ViewGroup) containerRef.get()).removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Null params means addView keeps the layout parameters the inflater generated from
            // the container. attachView empties the container again under the controller's lock
            // before adding.
            attachView((ViewGroup) containerRef.get(), view, null);
        }

        this.config.getClass();

        // With no items, the banner layout stays attached but is never filled. There is no cursor
        // reset and no exhausted check, and no task is posted.
        if (items == null || items.isEmpty()) {
            return;
        }

        // 2. Khởi tạo dữ liệu
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Each new controller starts its cursor at the first item; nextItem may overwrite it from
        // shared or stored state.
        currentIndex = 0;

        if (items.size() <= 0 || this.items == null || this.items.size() == 0 || this.config == null) {
            return;
        }

        // 5. Kiểm tra app đã cài chưa
        if (this.items == null || this.items.isEmpty()) {
            exhausted = false;
        } else {
            boolean appInstalled = false;

            // Stops at the first item whose package is not installed. Example: three items with
            // packages A, B and C, where only B is missing, break the loop at i = 1 and leave
            // exhausted false. If A, B and C are all installed, exhausted becomes true.
            for (int i = 0; i < this.items.size(); ++i) {
                VP vp = (VP) this.items.get(i);
                String packageName = InstallChecker.toPackageName(vp.callToAction);
                boolean isInstalled = MessageFormatter.isInstalled(((ViewGroup) containerRef.get()).getContext(), packageName);
                if (!isInstalled) {
                    appInstalled = true;
                    break; // có 1 item avai thôi vẫn show
                }
            }

            exhausted = !appInstalled; // nếu tất cả đều đã cài thì appInstalled sẽ vẫn là false
            if (exhausted) {
                byte[] logData = {};
                byte[] logKey = {};
                int logPos = 0;
                int logKeyPos = 0;
                while (logPos < logData.length) {
                    if (logKeyPos >= logKey.length) {
                        logKeyPos = 0;
                    }
                    logData[logPos] ^= logKey[logKeyPos];
                    logPos++;
                    logKeyPos++;
                }
                Charset logCharset = StandardCharsets.UTF_8;
                new String(logData, logCharset);
            }
        }
        // 6. Dọn dẹp
        if (handler != null) {
            // Ensures that no more than one RetryRunnable from this controller is queued before a
            // new one is posted below.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
        }

        // getChannel resolves the request, then settings, then a default, and the result is
        // compared with a value from BufferHelper.decode to pick the RetryRunnable argument. A
        // match posts 0 unless suppressed is set, and any other channel posts 1.
        String overrideChannel = getChannel();
        BufferHelper.decode(new byte[]{}, new byte[]{});
        String channel = BufferHelper.decode(new byte[]{}, new byte[]{});
        if (channel.equals(overrideChannel)) {
            if (suppressed) {
                byte[] logData = {};
                byte[] logKey = {};
                int logPos = 0;
                int logKeyPos = 0;
                while (logPos < logData.length) {
                    if (logKeyPos >= logKey.length) {
                        logKeyPos = 0;
                    }
                    logData[logPos] ^= logKey[logKeyPos];
                    logPos++;
                    logKeyPos++;
                }
                Charset logCharset = StandardCharsets.UTF_8;
                new String(logData, logCharset);
            } else {
                // Posting to the main looper's queue, instead of running inline, makes the task
                // run in a later message even when the constructor itself is on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                this.handler = handler;
                Runnable task = new RetryRunnable(this, 0);
                this.pendingTask = task;

                task = this.pendingTask;
                handler.post(task);
            }
        } else {
            Looper mainLooper2 = Looper.getMainLooper();
            Handler handler2 = new Handler(mainLooper2);
            this.handler = handler2;
            Runnable task = new RetryRunnable(this, 1);
            this.pendingTask = task;

            task = this.pendingTask;
            handler2.post(task);
        }
    }

    /**
     * Fills the banner's views for one item. Title and body come from the item's nativeData. The
     * icon is loaded and the show counter updated only when ctl.shouldShow() is true; otherwise
     * the icon is hidden. The headline image replaces whatever is in the configured content
     * container, and the action view gets the label and a ClickRouter. Nothing is filled when the
     * container is gone or its context does not lead to an Activity.
     */
    public static void bindView(final BannerController ctl, final VP currentItem, final BannerLayout config) {
        if (!ctl.isContainerAlive()) {
            return;
        }
        config.getLayoutId();
        Activity activity = null;
        ctl.currentItem = currentItem;
        // The Activity is needed both to gate image loading on isFinishing and isDestroyed and as
        // the precondition for touching any view below.
        activity = findActivity(((ViewGroup) ctl.containerRef.get()).getContext());
        if (activity != null) {
            config.getTitleId();
            TextView titleId = ((ViewGroup) ctl.containerRef.get()).findViewById(config.getTitleId());

            // title, description and actionLabel are cast to String. nativeData must therefore
            // hold strings or null in those fields, or a ClassCastException escapes bindView.
            ComponentContainer d = currentItem.nativeData;

            if (titleId != null) {
                titleId.setText((String) d.title);
                titleId.invalidate();
            }

            config.getBodyId();
            TextView bodyId = ((ViewGroup) ctl.containerRef.get()).findViewById(config.getBodyId());
            if (bodyId != null) {
                bodyId.setText((String) d.description);
                bodyId.invalidate();
            }
            // shouldShow also writes pref.enabled and may rewrite the stored impression
            // timestamps, so calling it here has side effects beyond the yes/no answer.
            if (ctl.shouldShow()) {
                config.getIconId();
                ImageView iconId = ((ViewGroup) ctl.containerRef.get()).findViewById(config.getIconId());
                if (iconId != null) {
                    iconId.setVisibility(View.VISIBLE);
                    try {
                        // hasStarRating selects ImageLoader. Otherwise Glide is used only while
                        // the activity is neither finishing nor destroyed, because Glide rejects
                        // requests for a destroyed activity.
                        if (currentItem.hasStarRating) {
                            ImageLoader.loadImage(currentItem.body, iconId);
                        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                            com.bumptech.glide.Glide.with(((ViewGroup) ctl.containerRef.get()).getContext()).as(Drawable.class).load(currentItem.body).into(iconId);
                        }
                        if (ctl.isContainerAlive()) {
                            ConfigStore pref = ConfigStore.getInstance(((ViewGroup) ctl.containerRef.get()).getContext());
                            // Counts a show once per distinct container tag. lastValue remembers
                            // the tag of the last counted container, so rebinding the same
                            // container does not increment again. A null container tag throws a
                            // NullPointerException here, which the catch below absorbs, so nothing
                            // is counted.
                            if (!(((ViewGroup) ctl.containerRef.get()).getTag().toString().equals(pref.lastValue))) {
                                String act = ctl.getActivityName();
                                pref.getClass();
                                // per-activity show counter
                                String countKey = TextJoiner.join(new StringBuilder(), ConfigStore.keyActivityCount, act);
                                Context appContext = pref.appContext;
                                // Reads the per-activity counter (default 0) and writes it back
                                // plus one, and shouldShow compares this same key against
                                // activityCap. Example: a stored 2 becomes 3, and with an
                                // activityCap of 3 the next shouldShow returns false.
                                PrefsHelper.putInt(PrefsHelper.getInt(0, countKey, appContext) + 1, countKey, appContext);

                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                BufferHelper.decode(new byte[]{}, new byte[]{});

                                // isAllowed is false whenever there is no request, so
                                // createBannerEditor runs only for requests that have allowed set.
                                if (ctl.isAllowed()) {
                                    pref.createBannerEditor(act);
                                }

                                // Set after counting, so a later bind of this container skips the
                                // counter, and shouldShow reuses its cached pref.enabled decision
                                // for it.
                                pref.lastValue = ((ViewGroup) ctl.containerRef.get()).getTag().toString();
                            }
                        }
                    } catch (Exception e) {
                        //远程图片加载失败
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= key.length) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                    }
                    // Invalidated after both success and failure, so the icon redraws with
                    // whatever was loaded.
                    iconId.invalidate();
                }
            } else {
                // When shouldShow says no, only the icon is hidden; title, body, image and action
                // are still filled below.
                config.getIconId();
                ImageView iconId = ((ViewGroup) ctl.containerRef.get()).findViewById(config.getIconId());
                if (iconId != null) {
                    iconId.setVisibility(View.GONE);
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                }
            }

            ViewGroup contentContainer = null;
            // getContainer may return a ViewGroup used directly or an Integer id looked up inside
            // the banner container. Any other type skips the image step.
            if (config.getContainer() instanceof ViewGroup) {
                contentContainer = (ViewGroup) config.getContainer();
            } else if (config.getContainer() instanceof Integer) {
                contentContainer = ((ViewGroup) ctl.containerRef.get()).findViewById((Integer) config.getContainer());
            }

            if (contentContainer != null) {
                final Context c = contentContainer.getContext();
                // A new ImageView is built on every bind. It is sized MATCH_PARENT in both
                // directions and uses FIT_CENTER, so the whole headline image fits without
                // cropping.
                final ImageView imageView = new ImageView(c);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // The headline image uses the same loader choice as the icon. A load failure is
                // printed, and the ImageView is still attached, empty.
                try {
                    if (currentItem.hasStarRating) {
                        ImageLoader.loadImage(currentItem.headline, imageView);
                    } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                        com.bumptech.glide.Glide.with(((ViewGroup) ctl.containerRef.get()).getContext()).as(Drawable.class).load(currentItem.headline).into(imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RemoteConfigHolder.instance.clearState();
                contentContainer.removeAllViews();
                // attachView removes the ImageView from any parent and empties the content
                // container before adding it, so the container holds exactly one image after each
                // bind.
                ctl.attachView(contentContainer, imageView, viewParams);
                contentContainer.invalidate();
            }

            config.getActionId();
            // The action view gets the item's label and a ClickRouter that carries both the
            // controller and the item, so the tap handler receives the item that was bound.
            TextView tvAction = ((ViewGroup) ctl.containerRef.get()).findViewById(config.getActionId());
            if (tvAction != null) {
                tvAction.setText((String) d.actionLabel);
                tvAction.setOnClickListener(new ClickRouter(5, ctl, currentItem));
                tvAction.invalidate();
            }
        }
    }

    /**
     * Returns the item to show, or null when items is null or empty. The placement string selects
     * one of four behaviours; it comes from the request, then from settings defaultKey, then from
     * a fixed value if the settings lookup throws. An unrecognised placement falls back to
     * nextItem, like behaviour 0.
     */
    public static VP pickItem(BannerController ctl) {
        // 1. Check đầu vào
        List actives = ctl.items;
        VP vp = null;
        if (actives != null && !actives.isEmpty()) {
            // 2. Xác định mode
            String modeString = ctl.placement;
            boolean empty = TextUtils.isEmpty(modeString);
            TypedDelegate delegate = TypedDelegate.placeholder;
            if (empty) {
                try {
                    RemoteConfigHolder.instance.getClass();
                    modeString = delegate.getAppSettings().defaultKey;
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                } catch (Exception e) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    modeString = BufferHelper.decode(new byte[]{}, new byte[]{});
                }
            }

            BufferHelper.decode(new byte[]{}, new byte[]{});
            // The hash narrows the placement to one candidate, and equals() confirms it, since
            // different strings can share a hash. Example: a placement whose hashCode is 66907988
            // and that equals that branch's value gives behaviour 3; the same hash with a
            // different string gives -1.
            int hashCode = modeString.hashCode();
            int behavior;
            if (hashCode != -1165461084) {
                if (hashCode != -938285885) {
                    if (hashCode != 66907988) {
                        if (hashCode == 106006350 && modeString.equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                            behavior = 0;
                        } else {
                            behavior = -1;
                        }
                    } else if (modeString.equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                        behavior = 3;
                    } else {
                        behavior = -1;
                    }
                } else if (modeString.equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                    behavior = 1;
                } else {
                    behavior = -1;
                }
            } else if (modeString.equals(BufferHelper.decode(new byte[]{}, new byte[]{}))) {
                behavior = 2;
            } else {
                behavior = -1;
            }

            if (behavior == 0) {
                // Behaviour 0 and the unknown case both defer to the cursor logic in nextItem.
                vp = ctl.nextItem();
            } else if (behavior == 1) {
                // random pick among items that are not installed yet
                List<VP> itemsValid = new ArrayList<>();
                for (VP candidate : (List<VP>) ctl.items) {
                    // An item qualifies when its height is non-negative, its duration does not
                    // exceed its height and its package is not installed. Example: height 5 with
                    // duration 5 passes here, though the stricter test in nextItem (height > 0,
                    // duration < height) would skip it. Height -1 never passes.
                    int height = candidate.height;
                    if (height >= 0 && candidate.duration <= height) {
                        String pkg = InstallChecker.toPackageName(candidate.callToAction);
                        if (!MessageFormatter.isInstalled(((ViewGroup) ctl.containerRef.get()).getContext(), pkg)) {
                            itemsValid.add(candidate);
                        }
                    }
                }

                if (!itemsValid.isEmpty()) {
                    // Uniform choice among qualifying items; currentIndex is not touched on this
                    // path.
                    vp = itemsValid.get(new Random().nextInt(itemsValid.size()));
                } else {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // With no qualifying item, it picks uniformly from the whole list and
                    // remembers the index in currentIndex. Example: nextInt(4) returning 2 sets
                    // currentIndex to 2 and returns the third item.
                    int index = ctl.currentIndex = new Random().nextInt(ctl.items.size());
                    vp = (VP) ctl.items.get(index);
                }
            } else if (behavior == 2) {
                // sorted order, first item that is not installed yet
                List lis = ctl.items;
                // Sorting a copy leaves the caller's list order unchanged for nextItem and other
                // readers. The first qualifying, uninstalled item in KindComparator(4) order is
                // returned immediately.
                ArrayList itemsDurationValid = new ArrayList<>(lis);
                Collections.sort(itemsDurationValid, new KindComparator(4));
                Iterator iterator = itemsDurationValid.iterator();
                while (iterator.hasNext()) {
                    VP candidate = (VP) iterator.next();
                    int height = candidate.height;
                    if (height >= 0 && candidate.duration <= height) {
                        String pkg = InstallChecker.toPackageName(candidate.callToAction);
                        if (!MessageFormatter.isInstalled(((ViewGroup) ctl.containerRef.get()).getContext(), pkg)) {
                            return candidate;
                        }
                    }
                }
                // When no item qualifies after sorting, the label decides. A label equal to the
                // value from BufferHelper.decode gives a random element of the sorted copy, and
                // any other label gives its first element.
                String currentLabel = ctl.getLabel();
                BufferHelper.decode(new byte[]{}, new byte[]{});
                return BufferHelper.decode(new byte[]{}, new byte[]{}).equals(currentLabel)
                        ? (VP) itemsDurationValid.get(new Random().nextInt(itemsDurationValid.size()))
                        : (VP) itemsDurationValid.get(0);
            } else if (behavior == 3) {
                // Behaviour 3 returns the first item in list order. The settings lookup here only
                // reaches its exception handling and does not change the pick.
                try {
                    List first = ctl.items;
                    try {
                        RemoteConfigHolder.instance.getClass();
                        delegate.getAppSettings().getClass();
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= key.length) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                    }
                    vp = (VP) first.get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vp = ctl.nextItem();
            }
        }

        return vp;
    }

    /**
     * Removes direct children of parent that are tagged with VIEW_TAG. Children with no tag or a
     * non-Integer tag are left alone, and a null or empty parent returns at once.
     */
    public static void removeTaggedViews(ViewGroup parent) {
        if (parent == null || parent.getChildCount() <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // instanceof Integer rules out tags of other types before the value comparison.
            if (child != null && (child.getTag() instanceof Integer) && child.getTag().equals(VIEW_TAG)) {
                parent.removeView(child);
            }
        }
    }

    /**
     * Walks ContextWrapper layers through getBaseContext until an Activity is found. Example: a
     * context that is an Activity, possibly wrapped in a theme wrapper, resolves to that Activity.
     * The Application context unwraps to a base that is neither an Activity nor a wrapper, so the
     * result is null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    // Open web hoặc intent
    public final void openItem(VP vp) {
        // Opens the item's target and then records a click. With a non-empty callToAction, items
        // with hasVideoContent open their package's launch intent when it is installed. They go to
        // the store page when it is not installed or launching throws, and to openExternal when no
        // package can be derived. All other items go straight to openExternal.
        if (!isContainerAlive())
            return;

        if (vp == null)
            return;

        final Context context = ((ViewGroup) containerRef.get()).getContext();
        final String callToAction = vp.callToAction;
        if (!TextUtils.isEmpty(callToAction)) {
            String advertiser = vp.advertiser;
            if (vp.hasVideoContent) {
                String pkg = InstallChecker.toPackageName(callToAction);

                config.getClass();

                if (TextUtils.isEmpty(pkg)) {
                    InstallChecker.openExternal(context, callToAction, advertiser);
                } else {
                    Activity activity = null;
                    activity = findActivity(context);
                    if (MessageFormatter.isInstalled(activity, pkg)) {
                        PackageManager packageManager = activity.getPackageManager();
                        Intent i = packageManager.getLaunchIntentForPackage(pkg);
                        try {
                            activity.startActivity(i);
                        } catch (Exception e) {
                            InstallChecker.openStorePage(activity, pkg, advertiser);
                        }
                    } else {
                        InstallChecker.openStorePage(activity, pkg, advertiser);
                    }
                }
            } else {
                InstallChecker.openExternal(context, callToAction, advertiser);
            }
            // clearState runs only after a target was opened; bindView makes the same call before
            // refilling the content container.
            RemoteConfigHolder.instance.clearState();
        }
        // The clicked flag is written even when callToAction is empty. shouldShow reads it and
        // hides the banner when checkDismissed is set.
        SharedPreferences.Editor editor = PrefsHelper.getPrefsEditor(ConfigStore.getInstance(((ViewGroup) containerRef.get()).getContext()).appContext);
        editor.putBoolean(ConfigStore.keyThree, true);
        // commit() writes to disk before returning, unlike apply(), so the flag is persisted by
        // the time openItem returns.
        editor.commit();
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    /**
     * Looks up the label in priority order: the request's label, then the settings fallbackLabel,
     * then the built-in default at the end. An exception from the settings lookup only skips the
     * second step.
     */
    public final String getLabel() {
        String labelRemote = label;
        if (!TextUtils.isEmpty(labelRemote))
            return labelRemote;

        try {
            RemoteConfigHolder.instance.getClass();
            String remoteLabel = TypedDelegate.placeholder.getAppSettings().fallbackLabel;
            if (!TextUtils.isEmpty(remoteLabel)) {
                return remoteLabel;
            }
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }

        // Nếu cũng không tồn tại luôn thì xài label default
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * With a request, its allowed field decides. Without one, both paths return false, so
     * isAllowed is false for every controller built without a request; the settings call only
     * decides which of the two paths is taken.
     */
    public final boolean isAllowed() {
        BannerRequest r = request;
        if (r != null) {
            return r.allowed;
        }

        try {
            RemoteConfigHolder.instance.getClass();
            TypedDelegate.placeholder.getAppSettings().getClass();
            return false;
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return false;
        }
    }

    /**
     * Simple class name of the hosting Activity, used to build the per-activity counter and
     * timestamp keys. Without a live container or an Activity, the built-in default at the end is
     * returned, so all such callers share one key.
     */
    public final String getActivityName() {
        if (isContainerAlive()) {
            Activity activity = findActivity(((ViewGroup) containerRef.get()).getContext());

            if (activity != null) {
                return activity.getClass().getSimpleName();
            }
        }
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * Uses the same lookup order as getLabel: the request's channel, then settings backup, then
     * the built-in default. The result decides which branch nextItem takes and which argument the
     * constructor's RetryRunnable gets.
     */
    public final String getChannel() {
        String result = channel;
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        try {
            RemoteConfigHolder.instance.getClass();
            result = TypedDelegate.placeholder.getAppSettings().backup;
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * False after release(), which nulls containerRef, or once the container has been collected.
     * Callers still re-read containerRef.get() afterwards, and this check does not hold the
     * container.
     */
    public final boolean isContainerAlive() {
        return containerRef != null && containerRef.get() != null;
    }

    /**
     * Makes view the only child of group. The view is first detached from any current parent,
     * since addView throws for a view that already has one. Then group is emptied and the view is
     * added with params, or with its own layout parameters when params is null.
     */
    public final void attachView(ViewGroup group, View view, ViewGroup.LayoutParams params) {
        // Locks on the controller, so calls from the constructor and bindView on the same
        // controller do not interleave their remove and add steps; other controllers lock on
        // themselves.
        synchronized (this) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.removeAllViews();
            if (group.indexOfChild(view) == -1) {
                if (params != null) {
                    group.addView(view, params);
                } else {
                    group.addView(view);
                }
            }
        }
    }

    /**
     * Advances the item cursor and returns the next item to show. When getChannel matches the
     * value from BufferHelper.decode, the cursor is shared and persisted per mode. In that branch
     * only items with height > 0, duration < height and an uninstalled package qualify. Otherwise
     * the local currentIndex walks round-robin, and any uninstalled package qualifies. In both
     * branches, a full pass without a match falls back, chosen by getLabel, to a random item or to
     * the item at the cursor.
     */
    public final VP nextItem() {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        if (new String(data, charset).equals(getChannel())) {
            if (this.mode == 1) {
                int stored = RemoteConfigHolder.instance.primaryIndex;
                this.currentIndex = stored;
                // A valid index already held in RemoteConfigHolder is returned without scanning or
                // advancing. Every controller with this mode therefore returns that same item
                // until the shared index changes; -1 marks an unset slot.
                if (stored != -1 && stored >= 0 && stored < this.items.size()) {
                    return (VP) this.items.get(this.currentIndex);
                }
                // Otherwise the persisted index is loaded, or -1 when nothing has been stored yet,
                // and the scan below starts one past it.
                this.currentIndex = PrefsHelper.getInt(-1, this.pendingKey, ((ViewGroup) this.containerRef.get()).getContext());
            } else {
                int stored = RemoteConfigHolder.instance.secondaryIndex;
                this.currentIndex = stored;
                if (stored != -1 && stored >= 0 && stored < this.items.size()) {
                    return (VP) this.items.get(this.currentIndex);
                }
                this.currentIndex = PrefsHelper.getInt(-1, this.latestKey, ((ViewGroup) this.containerRef.get()).getContext());
            }

            // 3. Tìm item phù hợp
            int vCurrent = ++this.currentIndex;
            int checked = 0;
            boolean advance;
            boolean found;
            while (true) {
                if (this.currentIndex < 0 || this.currentIndex >= this.items.size()) {
                    this.currentIndex = 0;
                }
                VP item = (VP) this.items.get(this.currentIndex);
                String packageName = InstallChecker.toPackageName(item.callToAction);
                int height = item.height;
                // Both comparisons use strict bounds, so an item with height 0, or with a duration
                // equal to its height, never qualifies here.
                if (!MessageFormatter.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), packageName)
                        && height > 0 && item.duration < height) {
                    found = true;
                    advance = false;
                    break;
                }
                if (++this.currentIndex >= this.items.size()) {
                    this.currentIndex = 0;
                }
                // a stored index out of range is never met again, so stop after one full pass
                if (this.currentIndex == vCurrent || ++checked >= this.items.size()) {
                    found = false;
                    advance = true;
                    break;
                }
            }

            VP result;
            // With no qualifying item after a full pass, a label equal to the value from
            // BufferHelper.decode picks uniformly and sets the cursor just after the pick. For
            // example, nextInt(3) = 2 gives the third item and a cursor of (2 + 1) % 3 = 0. Any
            // other label returns the item at the cursor and advances it. Nothing is stored in
            // this case.
            if (!found) {
                String currentLabel = this.getLabel();
                BufferHelper.decode(new byte[]{}, new byte[]{});
                if (BufferHelper.decode(new byte[]{}, new byte[]{}).equals(currentLabel)) {
                    int nextInt = new Random().nextInt(this.items.size());
                    result = (VP) this.items.get(nextInt);
                    this.currentIndex = (nextInt + 1) % this.items.size();
                } else {
                    result = (VP) this.items.get(this.currentIndex);
                    if (++this.currentIndex >= this.items.size()) {
                        this.currentIndex = 0;
                    }
                }
            } else {
                // When an item was found, advance is false, so the cursor is not moved, and the
                // found item's index is what gets stored.
                if (advance && ++this.currentIndex >= this.items.size()) {
                    this.currentIndex = 0;
                }
                result = (VP) this.items.get(this.currentIndex);
                // The index goes both to the in-memory slot, which the early return above reads on
                // the next call, and to preferences, where it is read again once the in-memory
                // slot is unset or out of range.
                if (this.mode == 1) {
                    RemoteConfigHolder.instance.primaryIndex = this.currentIndex;
                    Context context = ((ViewGroup) this.containerRef.get()).getContext();
                    PrefsHelper.putInt(this.currentIndex, this.pendingKey, context);
                } else {
                    RemoteConfigHolder.instance.secondaryIndex = this.currentIndex;
                    Context context = ((ViewGroup) this.containerRef.get()).getContext();
                    PrefsHelper.putInt(this.currentIndex, this.latestKey, context);
                }
            }
            return result;
        }

        // Local round robin on currentIndex, which the constructor set to 0; the cursor moves past
        // each found item. Example: with three items and the cursor at 0, where item 0 is
        // installed and item 1 is not, item 1 is returned and the cursor ends at 2.
        int vCurrent = this.currentIndex;
        VP result;
        boolean found;
        while (true) {
            if (this.currentIndex < 0 || this.currentIndex >= this.items.size()) {
                this.currentIndex = 0;
            }
            result = (VP) this.items.get(this.currentIndex);
            String packageName = InstallChecker.toPackageName(result.callToAction);
            if (!MessageFormatter.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), packageName)) {
                found = true;
                break;
            }
            if (++this.currentIndex >= this.items.size()) {
                this.currentIndex = 0;
            }
            // Stops on returning to the starting index, and result is set to null so the fallback
            // below makes the choice.
            if (this.currentIndex == vCurrent) {
                result = null;
                found = false;
                break;
            }
        }
        // Same fallback as the shared branch: a random item with the cursor placed after it when
        // the label matches, otherwise the item at the cursor with the cursor advanced.
        if (!found) {
            String currentLabel = this.getLabel();
            BufferHelper.decode(new byte[]{}, new byte[]{});
            if (BufferHelper.decode(new byte[]{}, new byte[]{}).equals(currentLabel)) {
                int nextInt = new Random().nextInt(this.items.size());
                result = (VP) this.items.get(nextInt);
                this.currentIndex = (nextInt + 1) % this.items.size();
            } else {
                result = (VP) this.items.get(this.currentIndex);
                if (++this.currentIndex >= this.items.size()) {
                    this.currentIndex = 0;
                }
            }
        } else if (++this.currentIndex >= this.items.size()) {
            this.currentIndex = 0;
        }
        return result;
    }

    /**
     * Decides whether the icon is shown and a show counted; checks run in order, and the first
     * that fails returns false. exhausted short-circuits to a label test. Then come a live
     * container, the clicked flag (only with checkDismissed), the daily total cap and the
     * per-activity cap. Allowed requests with an interval spec also face the sliding impression
     * window. A passing result is finally replaced by the request's enabledOverride or the
     * settings enabledFlag.
     */
    public final boolean shouldShow() {
        // 1. Check bị ẩn trước liền
        if (exhausted) {
            // When every item is installed, only the label decides. The result is true unless the
            // label equals the value from BufferHelper.decode, and caps, windows and overrides are
            // all skipped.
            String headText = getLabel();
            BufferHelper.decode(new byte[]{}, new byte[]{});
            return !BufferHelper.decode(new byte[]{}, new byte[]{}).equals(headText);
        }
        boolean containerAlive = this.isContainerAlive();
        TypedDelegate delegate = TypedDelegate.placeholder;
        BannerRequest req = this.request;
        boolean result;
        decide:
        {
            if (!containerAlive) {
                result = false;
                break decide;
            }
            ConfigStore pref = ConfigStore.getInstance(((ViewGroup) this.containerRef.get()).getContext());

            boolean checkDismissed;
            // checkDismissed comes only from the request; without one it is false and the clicked
            // flag is ignored.
            if (req != null) {
                checkDismissed = req.checkDismissed;
            } else {
                try {
                    RemoteConfigHolder.instance.getClass();
                    delegate.getAppSettings().getClass();
                } catch (Exception e) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                }
                checkDismissed = false;
            }

            // openItem writes keyThree as true, so after any click the banner is hidden for
            // requests that set checkDismissed. A missing key counts as not clicked.
            if (checkDismissed) {
                Context dismissContext = pref.appContext;
                SharedPreferences prefs = dismissContext.getSharedPreferences(PrefsHelper.getPrefsName(dismissContext), 0);
                String clickedKey = ConfigStore.keyThree;
                if (prefs.contains(clickedKey) ? prefs.getBoolean(clickedKey, false) : false) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    result = false;
                    break decide;
                }
            }

            // Check số lượng ad
            int dailyCap;
            // A positive request cap wins. Zero or a negative value falls back to settings
            // dailyLimit, and a settings failure gives -1, which turns the cap off.
            if (req == null || (dailyCap = req.dailyCap) <= 0) {
                try {
                    RemoteConfigHolder.instance.getClass();
                    dailyCap = delegate.getAppSettings().dailyLimit;
                } catch (Exception e) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    dailyCap = -1;
                }
            }
            // Example: a dailyCap of 5 with keyTotalCount at 5 hides the banner; at 4 the next
            // check runs.
            if (dailyCap > 0) {
                String traceKey = ConfigStore.keyTotalCount;
                if (PrefsHelper.getInt(0, traceKey, pref.appContext) >= dailyCap) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    PrefsHelper.getInt(0, traceKey, pref.appContext);
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    result = false;
                    break decide;
                }
            }

            int activityCap;
            // Resolved the same way as the daily cap, but the counter key is keyActivityCount
            // joined with the Activity's simple name, which is the key bindView increments.
            if (req == null || (activityCap = req.activityCap) <= 0) {
                try {
                    RemoteConfigHolder.instance.getClass();
                    activityCap = delegate.getAppSettings().activityLimit;
                } catch (Exception e) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    activityCap = -1;
                }
            }
            if (activityCap > 0) {
                String act = getActivityName();
                pref.getClass();
                String prefix = ConfigStore.keyActivityCount;
                String countKey = TextJoiner.join(new StringBuilder(), prefix, act);
                Context appContext = pref.appContext;
                if (PrefsHelper.getInt(0, countKey, appContext) >= activityCap) {
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    PrefsHelper.getInt(0, prefix + act, appContext);
                    BufferHelper.decode(new byte[]{}, new byte[]{});
                    result = false;
                    break decide;
                }
            }

            // Requests without allowed set, and every controller built without a request, skip the
            // interval window and pass here.
            if (!isAllowed()) {
                result = true;
                break decide;
            }

            String intervalMode;
            // The window spec comes only from the request; without one intervalMode stays null and
            // the check passes.
            if (req != null && !TextUtils.isEmpty(req.intervalSpec)) {
                intervalMode = req.intervalSpec;
            } else {
                intervalMode = null;
                try {
                    RemoteConfigHolder.instance.getClass();
                    delegate.getAppSettings().getClass();
                } catch (Exception e) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                }
            }

            if (TextUtils.isEmpty(intervalMode)) {
                result = true;
                break decide;
            }

            // For the same container as the last counted show, the decision stored in pref.enabled
            // is reused instead of re-reading timestamps, so rebinds of one container get a stable
            // answer. pref.enabled holds limitReached, hence the negation.
            if (pref.lastValue.equals(((ViewGroup) this.containerRef.get()).getTag().toString())) {
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                result = !pref.enabled;
            } else {
                String savedConfig = getActivityName();
                Context appContext = pref.appContext;
                boolean limitReached = false;
                if (!TextUtils.isEmpty(intervalMode)) {
                    // the spec holds two numbers: a window in days and a maximum show count
                    String[] parts = intervalMode.split(BufferHelper.decode(new byte[]{}, new byte[]{}));
                    // A spec that does not split into exactly two parts turns the window check
                    // off, and the banner passes.
                    if (parts.length != 2) {
                        BufferHelper.decode(new byte[]{}, new byte[]{});
                    } else {
                        try {
                            // A part that is not an integer lands in the outer catch and counts as
                            // no limit. A zero or negative value also skips the window.
                            int windowDays = Integer.parseInt(parts[0].trim());
                            int maxImpressions = Integer.parseInt(parts[1].trim());
                            if (windowDays > 0 && maxImpressions > 0) {
                                // Timestamps are stored per Activity under keyPrefix plus the
                                // Activity's simple name.
                                String configKey = ConfigStore.keyPrefix + savedConfig;
                                String tracker = PrefsHelper.getString(appContext, configKey);
                                // With no stored timestamps, nothing is rewritten and the limit is
                                // not reached.
                                if (!tracker.isEmpty()) {
                                    String[] timestamps = tracker.split(BufferHelper.decode(new byte[]{}, new byte[]{}));
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The literal is a long, so windowDays is widened before the
                                    // multiplication. 30 days gives 2,592,000,000 ms, which is
                                    // past Integer.MAX_VALUE (2,147,483,647), without overflow.
                                    long windowMs = windowDays * 86400000L;
                                    StringBuilder kept = new StringBuilder();
                                    int recent = 0;
                                    // Keeps the entries inside the window, counts them and drops
                                    // the rest. Example: with a one-day window and a maximum of 2,
                                    // entries one hour and two hours old plus one thirty hours old
                                    // give recent 2, and the old entry is dropped, so the limit is
                                    // reached. An entry that does not parse as a long throws
                                    // before it is counted or kept, so it is dropped too.
                                    for (String entry : timestamps) {
                                        try {
                                            if (currentTimeMillis - Long.parseLong(entry.trim()) > windowMs) {
                                                continue;
                                            }
                                            recent++;
                                            if (kept.length() > 0) {
                                                byte[] separator = new byte[]{-96};
                                                byte[] separatorKey = new byte[]{};
                                                for (int k = 0; k < separator.length && k < separatorKey.length; k++) {
                                                    separator[k] = (byte) (separatorKey[k] ^ separator[k]);
                                                }
                                                Charset charset = StandardCharsets.UTF_8;
                                                kept.append(new String(separator, charset));
                                            }
                                            kept.append(entry);
                                        } catch (NumberFormatException e) {
                                            byte[] data = new byte[]{-21, -91, 21, 118, -79, -42, -28, -91, -42, -94, 14, 114, -82, -53, -31, -24,
                                                    -46, -21, 10, 121, -3, -51, -27, -26, -51, -71, 7, 45, -3};
                                            byte[] key = new byte[]{-94, -53, 99, 23, -35, -65, -128, -123};
                                            int keyPos = 0;
                                            int pos = 0;
                                            while (pos < data.length) {
                                                if (keyPos >= key.length) {
                                                    keyPos = 0;
                                                }
                                                data[pos] ^= key[keyPos];
                                                pos++;
                                                keyPos++;
                                            }
                                            Charset charset = StandardCharsets.UTF_8;
                                            new String(data, charset);
                                        }
                                    }
                                    // Writing the trimmed list back shrinks the stored string as
                                    // old entries expire. Nothing is appended here, so this method
                                    // does not record the current show.
                                    PrefsHelper.putString(appContext, configKey, kept.toString());
                                    // The limit is reached when the number of recent entries is at
                                    // least the maximum: with a maximum of 3 and 3 recent entries,
                                    // the banner is hidden.
                                    limitReached = recent >= maxImpressions;
                                    BufferHelper.decode(new byte[]{81, 14, 53, 47, -78, -122, -44, -68, 110, 92, 51, 49, -87, -105, -56, -80,
                                            123, 92, 51, 54, -94, -128, -47, -1, 113, 19, 34, 126}, new byte[]{});
                                    BufferHelper.decode(new byte[]{-117, -6}, new byte[]{});
                                    BufferHelper.decode(new byte[]{}, new byte[]{});
                                    BufferHelper.decode(new byte[]{-87, 92, 101, 41}, new byte[]{});
                                    BufferHelper.decode(new byte[]{52, -73, -59, 78, 114, 11, -126, -39, 125, -89, -52, 94, 111, 7, -63, -63,
                                            122, -89, -42, 88, 109, 29, -126}, new byte[]{});
                                }
                            }
                        } catch (NumberFormatException e) {
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < data.length) {
                                if (keyPos >= key.length) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            limitReached = false;
                        }
                    }
                }
                // Caches the decision for the same-container check above. It is written on every
                // fresh evaluation, including the no-limit cases where limitReached stays false.
                pref.enabled = limitReached;
                if (limitReached) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    result = false;
                } else {
                    result = true;
                }
            }
        }

        // Only a passing result is open to overrides; a false from any check above is final.
        if (!result) {
            return false;
        }
        // A request's enabledOverride replaces a passing result outright, so a request can still
        // hide the banner at this point.
        if (req != null) {
            return req.enabledOverride;
        }
        try {
            RemoteConfigHolder.instance.getClass();
            // Without a request, the settings enabledFlag decides. A null settings object or a
            // lookup failure leaves the default of true.
            AppSettings as = delegate.getAppSettings();
            if (as != null) {
                return as.enabledFlag;
            }
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }
        return true;
    }

    /**
     * Tears the controller down. It cancels the queued RetryRunnable and drops handler, task and
     * items. It removes the tagged banner while config and container still exist, then clears
     * config and containerRef. Afterwards isContainerAlive is false, so bindView and openItem
     * return early; a second call finds the fields null and does nothing more.
     */
    public final void release() {
        if (handler != null && pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        handler = null;
        pendingTask = null;
        items = null;
        // Removal needs both a config that has not yet been cleared and a live container; a
        // collected container leaves nothing to remove.
        if (config != null && isContainerAlive()) {
            removeTaggedViews((ViewGroup) containerRef.get());
        }
        config = null;
        containerRef = null;
    }
}
