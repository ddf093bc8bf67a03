/*
 * Sets up every process of the app: attachBaseContext initializes MMKV storage, privacy handling,
 * ARouter routing, the CommonApp holder, StarbabaSdk (with parameters built by the starbabaParams
 * getter) and lifecycle registration, and onCreate then stores the singleton, picks a per-process
 * proxy, registers services, configures image loading and refresh-layout defaults, and runs
 * main-process-only work such as widget updates and recording the first launch time. Resources
 * pass through ResourcesUtil on every lookup, and a configuration change re-reads them. The
 * companion object exposes the instance and the proxy's readiness, and both can only be read once
 * onCreate has assigned them.
 */
package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.dexterandroid.server.ctsavalanc.R
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import kotlin.jvm.JvmStatic
import unnamed.AppEventListener
import unnamed.AppProxy
import unnamed.ChannelUtil
import unnamed.Constants
import unnamed.DebugConfig
import unnamed.LaunchPrefs
import unnamed.LifecycleManager
import unnamed.MainProcessProxy
import unnamed.ModuleInitializer
import unnamed.NetworkImageDownloader
import unnamed.PrivacyManager
import unnamed.ProcessNameHelper
import unnamed.ProcessUtil
import unnamed.ResourcesUtil
import unnamed.SecondaryProcessProxy
import unnamed.ServiceRegistry
import unnamed.StarbabaParams
import unnamed.StarbabaSdk
import unnamed.StringDecoder

class CleanerApplication : BaseApplication() {
    /**
     * Runs before onCreate and before any ContentProvider of the app is created, so everything
     * here works only from the bare base context passed in.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        //初始化mmkv
        MMKV.initialize(base)
        //隐私政策的初始化工作
        PrivacyManager.init()
        // Logging and debug mode are switched on only when DebugConfig reports a debug build, and
        // before ARouter.init so that they apply to that initialization.
        if (DebugConfig.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        CommonApp.getInstance().attach(base)
        // Reading starbabaParams builds a fresh StarbabaParams object, because the getter has no
        // backing field.
        StarbabaSdk.init(this, starbabaParams)
        LifecycleManager.getInstance().register(this)
    }

    /**
     * The ResourcesUtil adjustment is applied again on each call rather than once, so every caller
     * gets adjusted resources.
     */
    override fun getResources(): Resources? {
        val res = super.getResources()
        ResourcesUtil.adjustResources(res)
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The bare resources read exists only to call getResources, so the adjustment is reapplied
        // for the new configuration before the superclass dispatches the change.
        if (ResourcesUtil.isConfigChanged(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        initArouter()
        // Until this assignment runs, get() throws UninitializedPropertyAccessException because
        // instance is lateinit.
        instance = this
        initLocalNotification()
        CommonApp.getInstance().init(this)
        ModuleInitializer().init()
        LaunchPrefs.setAppLaunched(true)
        // The proxy is stored before its onCreate is called, so isProxyReady becomes readable from
        // this point on.
        baseApplicationProxy = createProxy(this)
        baseApplicationProxy.onCreate()
        ServiceRegistry.register(this, AppEventListener())
        initImageLoader()
        configSmartRefresh()
        //根据有没有添加桌面Widget，考虑设置更新
        if (isMainProcess(this)) {
            // The update runs only when hasWidget reports a WidgetClearBoostBattery4X1 provider
            // for this app.
            if (WidgetClearBoostBatteryUpdateUtil.hasWidget(
                    this,
                    WidgetClearBoostBattery4X1::class.java
                )
            ) {
                WidgetClearBoostBatteryUpdateUtil.update()
            }
        }
        if (isMainProcess(this)) {
            // Zero means no first launch time has been saved yet, so the time is written on the
            // first main-process start and kept unchanged afterwards.
            if (LaunchPrefs.getFirstLaunchTime() == 0L) {
                LaunchPrefs.setFirstLaunchTime(System.currentTimeMillis())
            }
            LifecycleManager.getInstance().init(this)
            Love.init()
            WidgetClearBoostBatteryUpdateUtil.update()
        }
    }

    /**
     * setNewUser is true only when the channel from ChannelUtil equals the decoded string it is
     * compared with.
     */
    private val starbabaParams: StarbabaParams
        private get() {
            val builder = StarbabaParams.Builder()
            builder.setAppName(StringDecoder.decode(""))
            builder.setDebug(false)
            builder.setMode(1)
            builder.setServerUrl(StringDecoder.decode(""))
            builder.setAppKey(StringDecoder.decode(""))
            builder.setSecret(StringDecoder.decode(""))
            builder.setChannel(StringDecoder.decode(""))
            builder.setUserId(StringDecoder.decode(""))
            builder.setSaServerUrl(getSaServerUrl(false))
            builder.setSaTestServerUrl(getSaServerUrl(true))
            builder.setPrivacyUrl(StringDecoder.decode(""))
            builder.setUserAgreementUrl(StringDecoder.decode(""))
            builder.setIconRes(R.drawable.app_icon)
            builder.setSplashTitle(StringDecoder.decode(""))
            builder.setDeviceId(StringDecoder.decode(""))
            builder.setVersion(StringDecoder.decode(""))
            builder.setDescription(StringDecoder.decode(""))
            builder.setAuthor(StringDecoder.decode(""))
            builder.setAgentName(StringDecoder.decode(""))
            builder.setStartActivity(CleanerADStartActivity::class.java)
            builder.setAdActivity(CleanerADStartActivity::class.java)
            builder.setExtra1(StringDecoder.decode(""))
            builder.setExtra2(StringDecoder.decode(""))
            builder.setNewUser(ChannelUtil.getChannel(CommonApp.getInstance().getContext()).equals(StringDecoder.decode("")))
            builder.setLogEnabled(true)
            builder.setExtra3(StringDecoder.decode(""))
            builder.setExtra4("")
            builder.setExtra5("")
            return builder.build()
        }

    /**
     * The value false gives the regular SA server URL and true gives the test one; the getter
     * above passes both.
     */
    private fun getSaServerUrl(isTest: Boolean): String {
        return if (isTest) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    private fun configSmartRefresh() {
        // Registers app-wide creators that SmartRefreshLayout uses for any layout without its own
        // header or footer; the !! operators throw NullPointerException if the library passes a
        // null context or layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context!!, layout!!) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(
                context!!,
                layout!!
            )
        }
    }

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
    }

    private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        val classics = ClassicsFooter(context)
        classics.setDrawableSize(20f)
        return classics
    }

    /**
     * 根据进程名，创建Application代理类。
     *
     * @param app Application
     * @return Application代理类
     */
    private fun createProxy(app: Application): AppProxy {
        // For example, a process named exactly as the package gets MainProcessProxy; a process
        // named "<package>:remote" on Android P or later first gets its own WebView data directory
        // suffix, since P forbids processes sharing one WebView data directory, and then gets
        // SecondaryProcessProxy. An empty name skips the suffix and also yields
        // SecondaryProcessProxy.
        val procName = AppUtils.getCurProcessName(Utils.getApp())
        if (!TextUtils.isEmpty(procName)) {
            if (procName == app.packageName) {
                return MainProcessProxy(app)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(procName)
            }
        }
        return SecondaryProcessProxy(app)
    }

    /**
     * 启动本地通知判定逻辑
     */
    private fun initLocalNotification() {
        // Limits the notification check to the main process, identified by its name matching the
        // package name.
        val processName = ProcessNameHelper.getProcessName()
        if (processName != packageName) {
            return
        }

        // The judge is started only while the privacy agreement has not been accepted; once it is
        // accepted, nothing starts here.
        if (!PrivacyManager.isAgreed(CommonApp.getInstance().getContext())) {
            //如果未同意则启动判定
            LocalNotificationJudge.start()
        }
    }

    private fun isMainProcess(application: Application): Boolean {
        return ProcessUtil.isMainProcess(application)
    }

    private fun initImageLoader() {
        val imageLoader = ImageLoader.getInstance()

        val builder = ImageLoaderConfiguration.Builder(applicationContext)
        // The disk cache in Constants.IMAGE_CACHE_DIR has no size limit, so cached images are
        // never evicted by size.
        builder.diskCache(UnlimitedDiskCache(File(Constants.IMAGE_CACHE_DIR)))
        builder.imageDownloader(NetworkImageDownloader(true, applicationContext))
        imageLoader.init(builder.build())
    }

    /**
     * 初始化Arouter路由
     */
    private fun initArouter() {
        if (DebugConfig.isDebug()) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(this)
    }

    companion object {
        /**
         * These lateinit fields are static for the process and stay unset until onCreate assigns
         * them.
         */
        private lateinit var baseApplicationProxy: AppProxy
        private lateinit var instance: CleanerApplication

        /**
         * 代理是否已就绪
         */
        val isProxyReady: Boolean
            get() {
                // Throws UninitializedPropertyAccessException if read before onCreate has assigned
                // baseApplicationProxy.
                return baseApplicationProxy.isReady
            }

        @JvmStatic
        fun get(): CleanerApplication {
            return instance
        }
    }
}
