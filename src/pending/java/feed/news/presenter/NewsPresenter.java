/*
 * Drives a news feed screen: it fetches pages through NewsFetcher, mixes AdPlaceholder entries in
 * among the returned NewsItems, and passes the merged list to the attached NewsFeedView.
 * attachView must run first, because it stores the view and registers adEventListener. setAdParams
 * supplies the ad code that the listener matches and that insertAds checks before placing ads. A
 * result that arrives before the first ad can be shown is held in pendingResponse. A main-looper
 * message then releases it, either after a delay or at once when the matching ad loads. The ad
 * counters persist across pages, and release detaches the view and drops queued messages.
 */
package feed.news.presenter;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dp.core.sdk.internal.modules.ad.AdConfig;
import dp.core.sdk.internal.modules.ad.AdManager;
import dp.core.sdk.internal.modules.ad.AdParams;
import dp.core.sdk.internal.modules.ad.AdReporter;
import dp.core.sdk.internal.modules.base.AudioVolumeLambda;
import dp.core.sdk.internal.modules.base.BasePresenter;
import dp.core.sdk.internal.modules.base.PresenterView;
import dp.core.sdk.internal.modules.bus.AdEvent;
import dp.core.sdk.internal.modules.bus.AdEventListener;
import dp.core.sdk.internal.modules.bus.ConsoleStore;
import dp.core.sdk.internal.modules.event.AdLoadedEvent;
import dp.core.sdk.internal.modules.model.AdPlaceholder;
import dp.core.sdk.internal.modules.model.NewsItem;
import dp.core.sdk.internal.modules.net.LayoutReadyListener;
import dp.core.sdk.internal.modules.net.NewsFetcher;
import dp.core.sdk.internal.modules.net.NewsResultListener;
import dp.core.sdk.internal.modules.params.RequestParams;
import dp.core.sdk.internal.modules.response.NewsResponse;
import dp.core.sdk.internal.modules.settings.AppContainer;
import app.cache3.AppContext;
import dp.core.sdk.internal.modules.utils.DisplayUtils;
import dp.core.sdk.internal.modules.utils.LG;
import dp.core.sdk.internal.modules.utils.MessageHandler;
import dp.lib.common.text.StringUtils;

public class NewsPresenter extends BasePresenter implements AudioVolumeLambda, MessageHandler.Callback {
    /**
     * Used both for the timed release of a held page and for the immediate release when the
     * awaited ad loads.
     */
    private static final int MSG_LOAD_NEWS = 1;
    /**
     * Set by loadNews and cleared by the result callbacks or by handleMessage; it stays true while
     * a page is held, so no new request starts.
     */
    public boolean isLoading = false;
    /**
     * Cleared when insertAds reaches the first ad slot, even if no ad can be shown, so a refused
     * slot is skipped rather than retried; reset by a refresh result.
     */
    public boolean firstAdPending = true;
    public boolean followAdPending = true;
    /**
     * Items counted since the last placed ad; carried across insertAds calls and reset to 0 only
     * when an ad is placed or a refresh result arrives.
     */
    public int itemsSinceAd = 0;
    /**
     * Running index of the last feed entry, counting both news items and placeholders; starting at
     * -1 makes the first item 0, and it is passed to the fill-failure report.
     */
    public int position = -1;
    public DPWidgetNewsParams newsParams;
    public FeedReporter reporter;
    /**
     * Sent with each request: 1 on the first load, raised on each refresh and left unchanged for
     * load-more.
     */
    public int pageIndex = 1;
    public boolean isFirstLoad = true;
    public boolean videoFlag = false;
    public String category;
    public Map<String, Object> extraParams;

    public String adId;
    public AdParams adParams;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts to
     * it.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public PendingResponse pendingResponse;
    // request info
    public Map<Integer, RequestInfo> requestInfos = new ConcurrentHashMap<>();
    /**
     * On an AdLoadedEvent whose id equals adId, it cancels the timed message, unregisters itself
     * and posts an immediate one, so a held page shows without waiting; after removing itself,
     * later held pages wait for the timer unless attachView registers it again.
     */
    public AdEventListener adEventListener = new AdEventListener() {

        @Override
        public void onAdEvent(AdEvent event) {
            if (event instanceof AdLoadedEvent) {
                AdLoadedEvent adEvent = (AdLoadedEvent) event;
                if (adId != null && adId.equals(adEvent.adId)) {
                    handler.removeMessages(MSG_LOAD_NEWS);
                    ConsoleStore store = ConsoleStore.getInstance();
                    try {
                        store.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(MSG_LOAD_NEWS);
                }
            }
        }
    };

    /**
     * With null input and known newsParams, builds ad parameters from the widget settings and
     * starts an ad load; otherwise it stores the given value. adId then follows codeId. Example: a
     * width of 1080 with mPadding 16 gives 1080 - 32 = 1048.
     */
    public void setAdParams(AdParams adParams) {
        if (adParams == null && newsParams != null) {
            AdParams params = new AdParams(newsParams.mScene);
            params.codeId = newsParams.mNewsListAdCodeId;
            params.extraParams = extraParams;
            params.requestHash = newsParams.hashCode();
            params.category = this.category;
            // DisplayUtils is initialised before its width is read.
            DisplayUtils.init(AppContext.context);
            params.width = DisplayUtils.getWidth(DisplayUtils.WIDTH) - newsParams.mPadding * 2;
            params.type = 0;
            this.adParams = params;
            AdManager.getInstance().load(2, this.adParams, newsParams == null ? null:newsParams.mAdListener);
        }
        else {
            this.adParams = adParams;
        }

        if (this.adParams != null) {
            this.adId = this.adParams.codeId;
        }
    }

    @Override
    public void attachView(PresenterView view) {
        // The cast requires a NewsFeedView; any other PresenterView fails here.
        this.view = (NewsFeedView) view;
        ConsoleStore.getInstance().addListener(adEventListener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Reached on timeout or after the awaited ad loads. Clearing isLoading lets the next
        // request start, and the held page goes through insertAds only now, so its first slot is
        // checked against the ad state at display time.
        if (msg.what == MSG_LOAD_NEWS) {
            handler.removeMessages(MSG_LOAD_NEWS);
            isLoading = false;
            if (view != null && pendingResponse != null) {
                LG.log("NewsPresenter", "news msg: first ad come", null);
                ((NewsFeedView) view).showNews(pendingResponse.firstAd, insertAds(pendingResponse.response.getItems()));
                pendingResponse = null;
            }
        }
    }

    @Override
    public void release() {
        // Callbacks still in flight then skip showNews, and removing every handler message means a
        // held page is never released.
        view = null;
        ConsoleStore store = ConsoleStore.getInstance();
        try {
            store.listeners.remove(adEventListener);
        } catch (Throwable ignored) {
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts one page request. The category parameter shadows the field, so the callbacks test the
     * argument while insertAds tests the field.
     */
    public final void loadNews(final boolean isRefresh, final String category, int scene) {
        // Only one request runs at a time. The result callbacks clear the flag, or the held-page
        // message does once a held page is shown.
        if (isLoading) return;

        isLoading = true;
        final String action;
        final int type;
        String categoryName = null;
        if (isRefresh) {
            LG.log("NewsPresenter", "onDPRefreshStart", null);
            if (newsParams != null && newsParams.mListener != null) {
                newsParams.mListener.onDPRefreshStart();
            }
        }

        // 开始请求的回调
        if (newsParams != null && newsParams.mListener != null) {
            newsParams.mListener.onDPRequestStart(null);
            LG.log("NewsPresenter", "onDPRequestStart", null);
        }

        // First load takes precedence over refresh. Example: open sends page 1, two refreshes send
        // pages 2 and 3, and a later load-more still sends page 3.
        if (isFirstLoad) {
            action = "open";
            type = 0;
            pageIndex = 1;
        } else if (isRefresh) {
            action = "refresh";
            type = 1;
            ++pageIndex;
        } else {
            action = "loadmore";
            type = 2;
        }
        // A category name is looked up only in feed mode 1 for "__all__"; otherwise null is sent.
        if (AppContainer.getInstance().settings.feedMode == 1 &&
                category != null && category.equals("__all__")) {
            categoryName = AdManager.getInstance().getCategoryName(adParams);
        }
        // Inside this anonymous class hashCode() is the listener's own, so it matches the
        // requestInfos key set below.
        NewsResultListener<NewsResponse> listener = new NewsResultListener<NewsResponse>() {
            @Override
            public void onResult(final NewsResponse response) {
                LG.log("NewsPresenter", "news response: " + response.getItems().size(), null);

                isFirstLoad = false;
                isLoading = false;

                // A refresh restarts ad placement: the first and second slots and the spacing
                // count begin again, and any held page is dropped.
                if (isRefresh) {
                    firstAdPending = true;
                    followAdPending = true;
                    itemsSinceAd = 0;
                    pendingResponse = null;
                }

                if (reporter != null) {
                    // The entry was created before the fetch, so the elapsed time and request type
                    // reach the reporter, with code 0 for success.
                    RequestInfo requestInfo = getRequestInfo(hashCode());
                    requestInfos.remove(hashCode());
                    reporter.reportResult(SystemClock.elapsedRealtime() - requestInfo.startTime,
                            requestInfo.type, videoFlag ? 1 : 0, 0, newsParams.mScene);
                }

                // Shows at once when no category was given, when the first slot is already passed,
                // or when an ad can be shown now; otherwise the page is held.
                if (StringUtils.isEmpty(category) ||
                        (!firstAdPending || AdManager.getInstance().canShow(adParams, 0))) {
                    ConsoleStore store = ConsoleStore.getInstance();
                    try {
                        store.listeners.remove(adEventListener);
                    } catch (Throwable ignored) {
                    }
                    isLoading = false;
                    if (view != null) {
                        ((NewsFeedView) view).showNews(isRefresh, insertAds(response.getItems()));
                    }
                }
                else {
                    // 首个广告尚未就绪，延迟展示
                    pendingResponse = new PendingResponse(isRefresh, response);
                    // Blocks new requests while the page is held; the delay is the configured ad
                    // delay plus 500 ms, and adEventListener may release the page sooner.
                    isLoading = true;
                    handler.sendEmptyMessageDelayed(MSG_LOAD_NEWS, AdConfig.getInstance().getDelay() + 500);
                }

                // The widget listener hears of the result here whether the page was shown or held.
                if (newsParams != null && newsParams.mListener != null) {
                    final List<NewsItem> newsItemList = response.getItems();
                    // An empty page is reported to the widget listener as code -3, though the
                    // empty list still went to the view or was held.
                    if (newsItemList.isEmpty()) {
                        newsParams.mListener.onDPRequestFail(-3, LayoutReadyListener.messageOf(-3), null);
                        LG.log("NewsPresenter", "onDPRequestFail: code = -3, msg = " + LayoutReadyListener.messageOf(-3), null);
                    } else {
                        // A new map is made after each add, so the entries never share one
                        // instance.
                        List<Map<String, Object>> mapList = new ArrayList<>();
                        Map<String, Object> map = new HashMap<>();
                        for (NewsItem newsItem : newsItemList) {
                            map.put("req_id", response.requestId);
                            map.put("group_id", newsItem.groupId);
                            map.put("title", newsItem.title);
                            map.put("video_duration", newsItem.duration);
                            map.put("video_size", newsItem.videoSize);
                            map.put("category", newsItem.category);
                            if (newsItem.author != null) {
                                map.put("author_name", newsItem.author.name);
                            }
                            map.put("content_type", newsItem.contentType());
                            map.put("is_stick", newsItem.sticky);
                            map.put("cover_list", newsItem.coverList);

                            mapList.add(map);
                            map = new HashMap<>();
                        }
                        newsParams.mListener.onDPRequestSuccess(mapList);
                        for (int i = 0; i < mapList.size(); i++) {
                            Map<String, Object> newsItemMap = mapList.get(i);
                            LG.log("NewsPresenter", "onDPRequestSuccess" + " i = " + i + ", map = " + newsItemMap, null);
                        }
                    }
                }
            }

            @Override
            public void onEvent(int code, String message, final NewsResponse response) {
                LG.log("NewsPresenter", "news error: " + code + ", " + message, null);

                isLoading = false;

                if (reporter != null) {
                    RequestInfo requestInfo = getRequestInfo(hashCode());
                    requestInfos.remove(hashCode());
                    reporter.reportResult(SystemClock.elapsedRealtime() - requestInfo.startTime,
                            requestInfo.type, videoFlag ? 1 : 0, code, newsParams.mScene);
                }

                if (view != null) {
                    ((NewsFeedView) view).showNews(isRefresh, null);
                }
                if (newsParams != null && newsParams.mListener != null) {
                    // req_id is forwarded only when the failure came with a response.
                    if (response == null) {
                        newsParams.mListener.onDPRequestFail(code, message, null);
                        LG.log("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message, null);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", response.requestId);
                        newsParams.mListener.onDPRequestFail(code, message, map);
                        LG.log("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map, null);
                    }
                }
            }
        };
        // Stamped just before fetching so the callbacks can measure the request time.
        RequestInfo requestInfo = getRequestInfo(listener.hashCode());
        requestInfo.startTime = SystemClock.elapsedRealtime();
        requestInfo.type = type;
        RequestParams params = RequestParams.obtain();
        params.categoryName = categoryName;
        params.category = category;
        params.action = action;
        params.page = pageIndex;
        // Scene 2 adds the single-feed source, scene 1 sends none, and other scenes issue no
        // fetch.
        if (scene == 2) {
            params.source = "single_feed";
            params.scene = newsParams.mScene;
            NewsFetcher.getInstance().fetch(listener, params, extraParams);
        }
        else
        if (scene == 1) {
            params.scene = newsParams.mScene;
            NewsFetcher.getInstance().fetch(listener, params, extraParams);
        }
    }

    /**
     * Reports a slot where no ad could be shown, both to AdReporter with the current position and
     * to the widget ad listener as a map.
     */
    public final void reportAdFillFail(int firstPosition, int spacing, int interval) {
        AdReporter.getInstance().reportFillFail(adParams, firstPosition, spacing, interval, position);
        if (newsParams != null && newsParams.mAdListener != null && adParams != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", adParams.codeId);
            map.put("ad_first_pos", firstPosition);
            map.put("ad_follow_sep", spacing);
            map.put("ad_follow_pos", interval);
            newsParams.mAdListener.onDPAdFillFail(map);

        }
    }

    /**
     * Get-or-create: a missing key yields a new entry with zero type and start time, stored before
     * it is returned.
     */
    public final RequestInfo getRequestInfo(int hashCode) {
        RequestInfo requestInfo = requestInfos.get(hashCode);
        if (requestInfo == null) {
            requestInfo = new RequestInfo();
            requestInfos.put(hashCode, requestInfo);
        }
        return requestInfo;
    }

    /**
     * Without a category, the items are copied with no ads. Otherwise the first ad uses
     * firstAdPos, the second uses adSpacing and later ones use adInterval, each counted from the
     * previous ad.
     */
    public final List<Object> insertAds(List<NewsItem> newItems) {
        if (newItems == null) return null;

        if (StringUtils.isEmpty(category)) {
            List<Object> itemList = new ArrayList<>();
            for (NewsItem newsItem : newItems) {
                itemList.add(newsItem);
            }
            return itemList;
        }

        int firstAdPosition = AppContainer.getInstance().settings.firstAdPos;
        int followAdSpacing = AppContainer.getInstance().settings.adInterval;
        int followAdInterval = AppContainer.getInstance().settings.adSpacing;

        // Keeps the first ad behind leading sticky or topic items, using the first ordinary item's
        // index plus one as a floor. Example: sticky, sticky, ordinary gives 2 + 1 = 3, so with
        // firstAdPos 2 the ad still lands just before the ordinary item.
        if (firstAdPending) {
            int nonTopItemSize = newItems.size();
            for (int i = 0; i < newItems.size(); i++) {
                NewsItem item = newItems.get(i);
                if (!item.sticky && !item.isTopic()) {
                    nonTopItemSize = i;
                    break;
                }
            }
            nonTopItemSize++;
            firstAdPosition = Math.max(firstAdPosition, nonTopItemSize); // 取较大值
        }

        List<Object> itemList = new ArrayList<>();
        // Ads placed in this call, passed to canShow.
        int loadedAds = 0;
        for (NewsItem newsItem : newItems) {
            ++itemsSinceAd;
            ++position;
            // 加载第一个广告
            if (firstAdPending && itemsSinceAd >= firstAdPosition) {
                firstAdPending = false;
                if (AdManager.getInstance().canShow(adParams, loadedAds)) {
                    itemsSinceAd = 0;
                    itemList.add(new AdPlaceholder());

                    ++loadedAds;
                    ++position;
                }
                else {
                    reportAdFillFail(firstAdPosition, followAdSpacing, followAdInterval);
                }
            }
            // 加载第二个广告
            else
            if (!firstAdPending && followAdPending && itemsSinceAd >= (followAdInterval - 1)) {
                followAdPending = false;
                if (AdManager.getInstance().canShow(adParams, loadedAds)) {
                    itemsSinceAd = 0;
                    itemList.add(new AdPlaceholder());

                    ++loadedAds;
                    ++position;
                }
                else {
                    reportAdFillFail(firstAdPosition, followAdSpacing, followAdInterval);
                }
            }
            else
            // 加载后续广告
            if (!firstAdPending && !followAdPending && itemsSinceAd >= (followAdSpacing - 1)) {
                if (AdManager.getInstance().canShow(adParams, loadedAds)){
                    itemsSinceAd = 0;
                    itemList.add(new AdPlaceholder());
                    ++loadedAds;
                    ++position;
                } else {
                    reportAdFillFail(firstAdPosition, followAdSpacing, followAdInterval);
                }
            }

            // Each news item comes after any placeholder added for it.
            itemList.add(newsItem);
        }
        return itemList;
    }

    /**
     * A result held until the first ad can be shown; the flag passed in is loadNews' isRefresh,
     * and it reaches showNews as that call's first argument.
     */
    public static class PendingResponse {

        public boolean firstAd;
        public NewsResponse response;

        public PendingResponse(boolean first, NewsResponse items) {
            firstAd = first;
            response = items;
        }
    }

    /**
     * type is 0 for open, 1 for refresh and 2 for load-more; startTime is in elapsedRealtime
     * milliseconds.
     */
    public static class RequestInfo {

        public int type;
        public long startTime;
    }

}
