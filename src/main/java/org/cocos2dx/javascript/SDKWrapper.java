/*
 * Connects a Cocos2d-x JavaScript game to Android services: plugin classes, Google sign-in and
 * leaderboards, in-app purchases, and rewarded and interstitial ads. Static entry points post work
 * to the UI thread and hand it to one lazily created instance, which holds all ad and billing
 * state. Results go back to script by evaluating cc.payMoneyCallBack or cc.showADCallBackSystem on
 * the GL thread. The static flag callTag is shared by purchases and ads: payMoney and startShowAds
 * set it and ignore calls while it is set, and only processBuyCallback and showAdCallback clear
 * it. The static mainActivity must be assigned, and setGLSurfaceView must run before init and the
 * lifecycle methods, because it is what fills sdkClasses.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.d;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.e.c;
import com.google.android.gms.ads.f.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j.b;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.r;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.c_2;
import com.osramgame.xtyfkpl.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;

public class SDKWrapper {

    // 日誌標籤
    public static final String DEBUGTAG = "jswrapper";
    /**
     * Assigned outside this class; every static entry point, and the billing, ad and sign-in code,
     * uses it to post to the UI or GL thread and to launch activities, so it must be set before
     * any of them runs.
     */
    public static AppActivity mainActivity;
    private static SDKWrapper mInstance = null;
    private List<SDKClass> sdkClasses;
    /**
     * Context given to setGLSurfaceView and init; used for assets, toasts, sign-in lookups, store
     * intents and ad loads.
     */
    private Context mainActive = null;
    /**
     * Written by the load and show callbacks and read by checkInterstitialAdLoad on whatever
     * thread calls it, hence volatile; null means no ad is ready, and loadInterstitialAd starts a
     * load only while it is null.
     */
    private volatile a mInterstitialAd = null;
    private b mRewardedAd = null;
    /**
     * Set by the reward callback during a showing of mRewardedAd and read when that showing
     * closes; it is reset before each showing so that an earlier reward is not counted again.
     */
    private boolean haveEarnedReward = false;
    private i purchasesUpdatedListener = null;
    private com.android.billingclient.api.a billingClient = null;
    /**
     * Null until a product query succeeds; startBuyItem reads null as meaning there is no product
     * list yet, and reconnects.
     */
    private List<j> allSkuDetailsList = null;

    // 當前商品id
    private static String nowBuyPoint = "";

    // 排行榜英文名
    // name 完整名字
    public static void showLeaderboard(final String name) {
        Log.d(DEBUGTAG,"显示排行榜:" + name);

        // Runs on the UI thread; without a signed-in account it only starts sign-in and shows
        // nothing.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().activityShowLeaderboard(name);
            }
        });
    }

    // score 分數
    // boardName 排行榜名稱
    public static void submitScore(final int score,final String boardName) {
        Log.d(DEBUGTAG,"开始上传分数=" + score + " " + boardName);
        // Without a signed-in account the score is dropped, not queued, and sign-in starts
        // instead.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().activitySubmitScore(score,boardName);
            }
        });
    }

    // packageName 應用包名
    public static void appraiseApp(final String packageName) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().activityAppraiseApp(packageName);
            }
        });
    }

    public static void shareApp() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().activityShareApp();
            }
        });
    }

    public static void startShowAds(final int type) {
        // Ignored while another ad or purchase is still waiting for its callback. Type 1 shows the
        // rewarded video; any other value, for example 2, shows the interstitial.
        if(callTag) return;
        callTag = true;
        Log.d(DEBUGTAG,"开始显示广告");
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(type == 1)SDKWrapper.getInstance().showVideoAdView();
                else SDKWrapper.getInstance().showInterstitialAd();
            }
        });
    }

    /**
     * Only shows the confirmation dialog; callTag is set later, by startShowAds, if the player
     * confirms.
     */
    public static void checkCanShowAdView() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().showAdTips();
            }
        });
    }

    /**
     * Answers from the current state and, when nothing is loaded, schedules a load on the UI
     * thread, so the call that triggers loading still returns false.
     */
    public static boolean checkCanShowInterstitialAd() {
        return SDKWrapper.getInstance().checkInterstitialAdLoad();
    }

    // 是否正在回條
    public static boolean callTag = false;

    // 開始支付
    public static void payMoney(String name) {
        // callTag is shared with ads, so a purchase request is dropped while an ad callback is
        // pending, and the other way round. The product id is stored before posting so that
        // startBuyItem and the later product-query callback can read it.
        if(callTag) return;
        callTag = true;
        Log.d(DEBUGTAG,"开始支付" + name);
        nowBuyPoint = name;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKWrapper.getInstance().startBuyItem();
            }
        });
    }

    /**
     * Created on the first call and reused after that; all static entry points reach this same
     * instance.
     */
    public static SDKWrapper getInstance(){
        if (mInstance == null)
        {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    /**
     * Reads an asset line by line and joins the lines without separators. On an IOException it
     * returns an empty string, which makes the JSON parse in loadSDKClass throw.
     */
    private String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            builder.delete(0, builder.length());
        }
        return builder.toString().trim();
    }

    /**
     * Needs sdkClasses from setGLSurfaceView. Plugins are initialized first, then ads, then
     * billing, and initIAP also depends on the static mainActivity.
     */
    public void init(Context context) {
        mainActive = context;
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.init(context);
        }

        // 初始化廣告
        initAdmob();

        // 初始化支付
        initIAP();
    }

    private void initAdmob() {
        // Both ad loads wait for the ads SDK's initialization callback.
        o.a(mainActive, new c() {
            public void a(com.google.android.gms.ads.e.b initializationStatus) {
                // 加載影片廣告
                loadVideoAd();

                // 加載插播廣告
                loadInterstitialAd();
            }
        });
    }

    /**
     * Each serviceClassPath entry is loaded by class name and built with its no-argument
     * constructor. Any exception stops the loop but keeps the plugins made so far; for example,
     * with three paths where the second class is missing, only the first plugin is kept. A missing
     * key gives an empty list, because getJSONArray throws.
     */
    public void loadSDKClass() {
        ArrayList<SDKClass> sdkArrayList = new ArrayList<>();
        try {
            // 讀入 cocos2dx-JS 的參數
            String json = getJson(mainActive,"project.json");
            JSONObject project = new JSONObject(json);
            JSONArray serviceClassPaths = project.getJSONArray("serviceClassPath");

            if(serviceClassPaths==null)
                return;
            // 要調用的 class 函式
            String classpath;
            int len = serviceClassPaths.length();
            for (int i = 0; i < len; i++) {
                classpath = serviceClassPaths.getString(i);
                sdkArrayList.add((SDKClass) Class.forName(classpath).newInstance());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        sdkClasses = sdkArrayList;
    }

    /**
     * Must run before init and the forwarding methods below, because it is what assigns
     * sdkClasses; each call reloads the list and creates new plugin instances.
     */
    public void setGLSurfaceView(GLSurfaceView glSurfaceView, Context context) {
        mainActive = context;
        loadSDKClass();
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.setGLSurfaceView(glSurfaceView);
        }
    }

    /**
     * This method and the lifecycle methods after it pass each event to every plugin in load
     * order, and they need setGLSurfaceView to have run first.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void onBackPressed() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration config) {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onConfigurationChanged(config);
        }
    }

    public void onDestroy() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onNewIntent(intent);
        }
    }

    public void onPause() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onPause();
        }
    }

    public void onRestart() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onRestart();
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void onResume() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onResume();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onSaveInstanceState(outState);
        }
    }

    public void onStart() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onStart();
        }
    }

    public void onStop() {
        for (SDKClass sdkClass : sdkClasses) {
            sdkClass.onStop();
        }
    }

    /**
     * Request codes for startActivityForResult; their results come back to mainActivity's
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Without a signed-in account it calls signInSilently and returns, so this score is not sent;
     * otherwise it submits msScore to the board named boardName.
     */
    public void activitySubmitScore(int msScore,String boardName) {
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.a.a(mainActive);
        if(account == null) {
            signInSilently();
            return;
        }

        Log.d(DEBUGTAG,"上传分数=" + msScore + " " + boardName);
        c_2.a(mainActive, account)
                .a(boardName,msScore);
    }

    /**
     * Opens the store page for marketPath in the Play Store app only, through setPackage.
     * FLAG_ACTIVITY_NEW_TASK lets a plain Context start the activity. If no activity can handle
     * the intent, startActivity throws and the exception text is shown as a toast instead.
     */
    public void activityAppraiseApp(String marketPath) {
        try {
            // 商店連結，記得替換成你自己的
            Uri uri = Uri.parse("market://details?id=" + marketPath);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mainActive.startActivity(goToMarket);

            // 顯示訊息
            Toast.makeText(mainActive,"評價之後即可獲得獎勵",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mainActive, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers a plain-text message through the system chooser; any failure is shown as a toast.
     */
    public void activityShareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "<寵物愛消除> https://play.google.com/store/apps/details?id=com.osramgame.ygcm");
            mainActive.startActivity(Intent.createChooser(intent, "好友分享"));
        } catch (Exception e) {
            Toast.makeText(mainActive, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Once the leaderboard intent is delivered, it is started for result with RC_LEADERBOARD_UI;
     * without an account only sign-in starts.
     */
    public void activityShowLeaderboard(String name) {
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.a.a(mainActive);
        if(account == null) {
            signInSilently();
            return;
        }
        c_2.a(mainActive, account)
                .a(name)
                .a(new com.google.android.gms.e.e<Intent>() {
                    @Override
                    public void a(Intent intent) {
                        mainActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
    }


    /**
     * Builds consume parameters from the purchase and submits them with the listener. paySucc is
     * reported only when the result code is 0; any other code sends no callback, and callTag stays
     * set.
     */
    private void handlePurchase(h purchase) {
        f consumeParams =
                f.b()
                        .a(purchase.a())
                        .a();

        g listener = new g() {
            @Override
            public void a(e billingResult, String s) {
                if(billingResult.a() == 0){
                    // Handle the success of the consume operation.
                    Log.d(DEBUGTAG,"消费成功");
                    processBuyCallback("paySucc");
                }
            }
        };
        billingClient.a(consumeParams, listener);
    }

    private void initIAP() {
        // A code of 0 with a non-null list hands each purchase to handlePurchase, so two purchases
        // in one update send two paySucc callbacks. Any other code, or a null list, reports
        // payFail.
        purchasesUpdatedListener = new i() {
            @Override
            public void a(e billingResult, List<h> purchases) {
                if (billingResult.a() == 0
                        && purchases != null) {
                    Log.d(DEBUGTAG,"支付成功");
                    for (h purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else {
                    processBuyCallback("payFail");
                }
            }
        };

        // Built with mainActivity and the purchase listener, and connection starts right away;
        // purchase outcomes arrive only through that listener.
        billingClient = com.android.billingclient.api.a.a(mainActivity).a(purchasesUpdatedListener).a().b();

        startConnectGoogle();
    }

    /**
     * callTag is cleared before posting, so a new purchase or ad request is accepted as soon as
     * this returns. For example, str "payFail" evaluates cc.payMoneyCallBack("payFail"); in script
     * on the GL thread.
     */
    private void processBuyCallback(final String str) {
        // 開放回條
        callTag = false;
        mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.payMoneyCallBack(\"" + str + "\");");
            }
        });
    }

    // 開始連接google
    private void startConnectGoogle() {
        // Only a result code of 0 leads to the product query; the second, empty callback does
        // nothing.
        billingClient.a(new com.android.billingclient.api.c() {
            @Override
            public void a(e billingResult) {
                if (billingResult.a() == 0) {
                    // The BillingClient is ready. You can query purchases here.
                    querySkuDetails();
                }
            }
            @Override
            public void a() {
            }
        });
    }

    // 取的商品細節資訊
    private void querySkuDetails() {
        // Queries the four fixed in-app product ids. On success the result replaces
        // allSkuDetailsList and a purchase already set by payMoney continues in startBuyItem; on
        // failure that purchase reports payFail.
        Log.d(DEBUGTAG,"开始查询");
        List<String> skuList = new ArrayList<>();
        skuList.add("com.osramgame.cwaxc.diamond1");
        skuList.add("com.osramgame.cwaxc.diamond2");
        skuList.add("com.osramgame.cwaxc.diamond3");
        skuList.add("com.osramgame.cwaxc.diamond4");
        k.a params = k.d();
        params.a(skuList).a("inapp");
        billingClient.a(params.a(), new l() {
            @Override
            public void a(e billingResult, List<j> skuDetailsList) {
                if (billingResult.a() == 0) {
                    allSkuDetailsList = skuDetailsList;
                    // Process the result.
                    Log.d(DEBUGTAG,"查询成功");
                    for(j skuDetails : allSkuDetailsList) {
                        Log.d(DEBUGTAG,"所有sku-" + skuDetails.a());
                    }
                    if(nowBuyPoint != "")startBuyItem();
                } else {
                    Log.d(DEBUGTAG,"查询失败" + billingResult.a());
                    if(nowBuyPoint != "")processBuyCallback("payFail");
                }
            }
        });

    }

    // 開始購買
    public void startBuyItem() {
        // A null list means no query has succeeded yet. Reconnecting leads to querySkuDetails,
        // which calls back into this method for the waiting purchase or reports payFail.
        if(allSkuDetailsList == null){
            startConnectGoogle();
        }else{
            Log.d(DEBUGTAG,"开始购买");
            j nowSkuDetail = null;
            // Scans the whole list, so if an id appears twice the last match is used; no match
            // reports payFail at once.
            for(j skuDetails : allSkuDetailsList) {
                if(nowBuyPoint.equals(skuDetails.a()) ){
                    nowSkuDetail = skuDetails;
                }
            }

            if(nowSkuDetail!=null){
                Log.d(DEBUGTAG,"拉起支付");
                d billingFlowParams = d.j()
                        .a(nowSkuDetail)
                        .a();
                // Only launches the purchase screen; the outcome arrives later in
                // purchasesUpdatedListener.
                billingClient.a(mainActivity, billingFlowParams).a();
            }else{
                Log.d(DEBUGTAG,"sku不存在");
                processBuyCallback("payFail");
            }
        }
    }

    //自動登入函式
    public void signInSilently() {
        // If the check on the stored account against the options' scopes passes, it only logs.
        // Otherwise it starts a task, and if that task fails, googleSignIn shows the interactive
        // screen with RC_SIGN_IN. Callers such as activitySubmitScore return after calling this,
        // so their request must be made again once sign-in is done.
        final GoogleSignInOptions signInOption = GoogleSignInOptions.g;
        if (com.google.android.gms.auth.api.signin.a.a(com.google.android.gms.auth.api.signin.a.a(mainActive), signInOption.b())) {
            Log.d(DEBUGTAG,"登陆成功");
        } else {
            Log.d(DEBUGTAG,"显示登陆");
            com.google.android.gms.auth.api.signin.a.a(mainActive, signInOption)
                .b().a(new com.google.android.gms.e.c<GoogleSignInAccount>() {
                    @Override
                    public void a(com.google.android.gms.e.g<GoogleSignInAccount> task) {
                        if (task.b()) {
                            GoogleSignInAccount acct = task.d();
                        } else {
                            googleSignIn();
                        }
                    }
                });
        }
    }

    private void googleSignIn(){
        // 显示登陆界面
        mainActivity.startActivityForResult(com.google.android.gms.auth.api.signin.a.a(mainActive, GoogleSignInOptions.g).a(), RC_SIGN_IN);
    }

    /**
     * Loads a rewarded ad with the id in R.string.rewardAds_id. Success stores it in mRewardedAd;
     * failure clears it and also loads an interstitial, which showRewardedAdCallback falls back
     * to.
     */
    private void loadVideoAd() {
        Log.d(DEBUGTAG,"开始下载视频广告");
        Resources res = mainActivity.getResources();
        b.a(mainActive,res.getString(R.string.rewardAds_id), new f_2.a().a(), new com.google.android.gms.ads.j.c() {
            @Override
            public void a(b rewardedAd) {
                Log.d(DEBUGTAG,"视频广告加载完成");
                mRewardedAd = rewardedAd;
            }

            @Override
            public void a(m loadAdError) {
                Log.d(DEBUGTAG,"视频广告加载失败");
                mRewardedAd = null;

                // 加載插播廣告
                loadInterstitialAd();
            }
        });
    }

    private void loadInterstitialAd() {
        // The null check stops a new load while an ad is already held.
        if(mInterstitialAd==null) {
            Log.d(DEBUGTAG,"开始下载插屏广告");
            f_2 adRequest = new f_2.a().a();
            Resources res = mainActivity.getResources();
            a.a(mainActive, res.getString(R.string.interstitialAds_id), adRequest, new com.google.android.gms.ads.f.b() {
                @Override
                public void a(a interstitialAd) {
                    Log.d(DEBUGTAG,"插屏广告加载完成");
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void a(m loadAdError) {
                    Log.d(DEBUGTAG,"插屏广告下载失败");
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Callbacks are set before the ad is shown. Closing reports haveEarnedReward, a failed show
     * reports false, and with no ad loaded false is reported at once. For example, if the player
     * closes before the reward callback, false goes to showRewardedAdCallback, which then tries an
     * interstitial.
     */
    public void showVideoAdView() {
        if(mRewardedAd!=null) {
            haveEarnedReward = false;
            mRewardedAd.a(new com.google.android.gms.ads.l() {
                @Override
                public void a() {}

                @Override
                public void a(a_2 adError) {
                    Log.d(DEBUGTAG,"视频打开失败");
                    showRewardedAdCallback(false);
                }

                @Override
                public void b() {
                    Log.d(DEBUGTAG,"视频播放关掉");
                    showRewardedAdCallback(haveEarnedReward);
                }
            });
            mRewardedAd.a(mainActivity, new r() {
                @Override
                public void a(com.google.android.gms.ads.j.a rewardItem) {
                    Log.d(DEBUGTAG,"发放了奖励");
                    haveEarnedReward = true;
                }
            });
        }else{
            showRewardedAdCallback(false);
        }
    }

    /**
     * Each showing uses up the ad, so it is dropped and a new one is loaded before reporting.
     * Success sends VideoSucc. Failure sends nothing directly; it shows an interstitial instead,
     * and that outcome is sent: a closed interstitial gives VideoSucc, and no interstitial gives
     * VideoLoadFail.
     */
    private void showRewardedAdCallback(boolean success){
        Log.d(DEBUGTAG,success?"视频成功回调":"视频失败回调");
        mRewardedAd = null;

        // 加載新的視頻廣告
        loadVideoAd();

        if(success)
            showAdCallback("VideoSucc");
        else showInterstitialAd();
    }

    public boolean checkInterstitialAdLoad() {
        if(mInterstitialAd==null) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadInterstitialAd();
                }
            });
        }
        return mInterstitialAd != null;
    }

    /**
     * Closing counts as success and a failed show as failure. These two paths, and the not-loaded
     * path, all end in showInterstitialCallback, which reports to script.
     */
    public void showInterstitialAd() {
        if(mInterstitialAd!=null) {
            Log.d(DEBUGTAG,"开始显示插屏");
            mInterstitialAd.a(new com.google.android.gms.ads.l() {
                @Override
                public void a() {
                }

                @Override
                public void a(a_2 adError) {
                    Log.d(DEBUGTAG,"插屏广告显示失败");
                    showInterstitialCallback(false);
                }

                @Override
                public void b() {
                    Log.d(DEBUGTAG,"插屏广告关闭");
                    showInterstitialCallback(true);
                }
            });
            mInterstitialAd.a(mainActivity);
        }else{
            // 沒有準備好的廣告
            // 或者有報錯
            showInterstitialCallback(false);
        }
    }

    /**
     * Clears and reloads in the same way as showRewardedAdCallback, then maps true to VideoSucc
     * and false to VideoLoadFail.
     */
    private void showInterstitialCallback(boolean success){
        Log.d(DEBUGTAG,success?"插屏成功回调":"插屏失败回调");
        mInterstitialAd = null;

        // 加載新的插屏廣告
        loadInterstitialAd();

        showAdCallback(success?"VideoSucc":"VideoLoadFail");
    }

    /**
     * For example, the dialog's cancel button passes VideoFail, which evaluates
     * cc.showADCallBackSystem("VideoFail"); on the GL thread after callTag is cleared.
     */
    public void showAdCallback(final String str) {
        // 開放回條
        callTag = false;
        mainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.showADCallBackSystem(\"" + str + "\");");
            }
        });
    }

    /**
     * Confirming goes through startShowAds(1), so it is ignored while callTag is set. Cancelling
     * reports VideoFail, which also clears callTag.
     */
    public void showAdTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle("提示");
        builder.setMessage("是否確定要看完廣告？");
        builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startShowAds(1);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAdCallback("VideoFail");
            }
        });
        builder.show();
    }
}
