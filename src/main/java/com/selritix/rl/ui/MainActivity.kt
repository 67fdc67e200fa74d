package com.selritix.rl.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.android.material.tabs.TabLayout
import com.shouhuclean.adsstatecommonshop.listener.AdsLifecycleListener
import com.shouhuclean.adsstateshop.temp.AdLoader
import com.shouhuclean.adsstateshop.temp.AdLoadCallback
import com.shouhuclean.adsstateshop.temp.AdIdProvider
import com.shouhuclean.adsstateshop.temp.AdConfigProvider
import com.shouhuclean.adsstateshop.temp.AdConsentChecker
import com.shouhuclean.adsstateshop.temp.AdBackHandler
import com.shouhuclean.adsstateshop.temp.AdInitializer
import com.shouhuclean.adsstateshop.state.AdStateHolder
import com.shouhuclean.adsstatecommonshop.util.SocialLinks
import com.shouhuclean.shohu.adstate.GlobalAdsControl
import com.tools.bless.BlessFragment
import com.tools.calendar.DatePickerFragment
import com.tools.countdownday.CountDownDayFragment
import com.tools.liferecord.LifeRecordFragment
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.util.ColorUtils
import com.selritix.rl.R
import com.selritix.rl.adapter.MainPagerAdapter
import com.selritix.rl.StringResolver
import com.selritix.rl.databinding.ActivityMainBinding
import com.selritix.rl.bean.TabItem
import com.selritix.rl.model.viewmodel.main.MainActViewModel
import com.selritix.rl.service.NotificationCleanListener
import com.selritix.rl.ui.activity.setting.FeedbackActivity
import com.selritix.rl.ui.fragment.HahaFragment
import com.selritix.rl.ui.fragment.MainFragment
import com.selritix.rl.ui.fragment.VideoFragment
import com.selritix.rl.utils.NotificationUtils
import com.selritix.rl.widget.dialog.OptionDialog
import com.selritix.rl.ui.WebViewActivity as CommonWebViewActivity

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>(), AdsLifecycleListener {

    private val adsEnabled: Boolean by lazy {
        AdConsentChecker.isAllowed(AdConfigProvider.getConfig())
    }

    lateinit var pagerAdapter: MainPagerAdapter

    companion object {
        fun forwardShowAdBannerTemp(
            mainActivity: MainActivity,
            activity: AppCompatActivity,
            position: Int
        ) {
            mainActivity.showAdBannerTemp(
                activity,  position
            )
        }

        fun forwardFragmentUpdate(mainActivity: MainActivity, textSize: Int) {
            mainActivity.notifyFragments(textSize)
        }

        fun getTabItems(mainActivity: MainActivity): List<TabItem> {
            return mainActivity.tabItems
        }

    }

    private fun showAdBannerTemp(activity: AppCompatActivity,  position: Int) {
        if(position < 0){
            return
        }
        val prefs = activity.getSharedPreferences(StringResolver.resolve(""), Context.MODE_PRIVATE)
        val adsState = AdStateHolder.shouldShow(
            prefs.getString(
                StringResolver.resolve(""), AdStateHolder.getDefaultState()
            )
        )
        if (!adsState) {
            return
        }
        prefs.edit().putString(StringResolver.resolve(""), AdStateHolder.getShownState()).apply()
        getBinding().content.ivAdClose.visibility = View.VISIBLE
        getBinding().content.adContainer.visibility = View.VISIBLE
        adsManager.loadBanner(this, StringResolver.resolve(""), AdIdProvider.getBannerId(), getBinding().content.adContainer, object : AdLoadCallback {
            override fun onFailed(errorCode: String) {
                adsManager.destroy()
                getBinding().content.adContainer.visibility = View.GONE
                getBinding().content.ivAdClose.visibility = View.GONE
            }

        }, null)
        getBinding().content.ivAdClose.setOnClickListener {
            getBinding().content.ivAdClose.visibility = View.GONE
            getBinding().content.adContainer.visibility = View.GONE
            adsManager.destroy()
        }
    }

    val adsManager: AdLoader by lazy {
        AdLoader()
    }

    override fun onAdsLoaded() {
    }

    override fun onAdsClosed() {
    }


    private val tabItems: MutableList<TabItem> = mutableListOf()
    private fun setupViewPager() {
        val adapter = MainPagerAdapter(
            supportFragmentManager,
            tabItems.map { it.createFragment() }
        )
        pagerAdapter = adapter
        getBinding().content.viewPager.adapter = adapter
        getBinding().content.tabLayout.setupWithViewPager(getBinding().content.viewPager)
        for (i in 0 until getBinding().content.tabLayout.tabCount) {
            getBinding().content.tabLayout.getTabAt(i)!!.customView = createTabView(i, i == 0, false)
        }
        getBinding().content.viewPager.offscreenPageLimit = adapter.count
        getBinding().content.viewPager.currentItem = 0
    }
    override fun onBackPressed() {
        AdBackHandler.onBackPressed(this);
    }

    fun createTabView(position: Int, isSelected: Boolean,temp: Boolean): View {
        val inflater = LayoutInflater.from(this)
        val customView = inflater.inflate(R.layout.item_tab_layout_content, null)

        val icon = customView.findViewById<ImageView>(R.id.tab_icon)
        val text = customView.findViewById<TextView>(R.id.tab_text)
        val tabNew = customView.findViewById<ImageView>(R.id.tab_new)
        val item = tabItems[position]

        icon.setImageResource(if (isSelected) item.getSelectedIcon() else item.getNormalIcon())
        text.text = getString(tabItems[position].getTitle())

        text.setTextColor(
            ColorUtils.getColor(
                this,
                if (isSelected) R.color.color_bottom_tab_bar_text_select else R.color.color_bottom_tab_bar_normal
            )
        )

        return customView
    }


    private var optionDialog: OptionDialog? = null

    private fun getOptionDialog(): OptionDialog {
        if (optionDialog == null) {
            optionDialog = OptionDialog(this, this)
            optionDialog!!.setOnOptionSelectedListener(object : OptionDialog.OptionDialogListener {
                override fun onOptionSelected(option: Int) {
                    var textSize = 0
                    when (option) {
                        0 -> textSize = 16  // Small
                        50 -> textSize = 20 // Normal
                        100 -> textSize = 26 // Large
                        else -> return
                    }
                    forwardFragmentUpdate(this@MainActivity, textSize)
                }
            })
        }
        return optionDialog!!
    }

    private fun notifyFragments(textSize: Int) {
        for (i in 0 until pagerAdapter.count) {
            val fragment = pagerAdapter.getItem(i)
            if (fragment is HahaFragment) {
                fragment.updateTextSize(textSize)
                continue
            }
            if (fragment is MainFragment) {
                fragment.updateTextSize(textSize)
            }
        }
    }

    override fun getViewModelClass(): Class<MainActViewModel> {
        return MainActViewModel::class.java
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(getLayoutInflater())
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnClickListeners(
            getBinding().content.ivSetting,
            getBinding().content.tvShowType
        );
        setOnClickListeners(
            getBinding().navDrawer.llFeedback,
            getBinding().navDrawer.llPrivacyQuestion,
            getBinding().navDrawer.llAbout,
            getBinding().navDrawer.llCheckUpdate,
            getBinding().navDrawer.llPrivacySetting
        );

        if (!NotificationUtils.isListenerEnabled(this)) {//通知管理器
            NotificationUtils.enableListener(this, NotificationCleanListener::class.java)
        }

        NotificationUtils.checkListenerState(this)
        if (adsEnabled){
            tabItems.add(
                TabItem(
                    R.string.title_tab_common,
                    R.drawable.tab_item_home_check,
                    R.drawable.tab_item_home,
                    MainFragment()
                )
            )
        }
        tabItems.add(
            TabItem(
                R.string.title_tab_a,
                R.drawable.tab_item_a_check,
                R.drawable.tab_item_a,
                DatePickerFragment()
            )
        )
        tabItems.add(
            TabItem(
                R.string.title_tab_c,
                R.drawable.tab_item_c_check,
                R.drawable.tab_item_c,
                CountDownDayFragment()
            )
        )
        tabItems.add(
            TabItem(
                R.string.title_tab_b,
                R.drawable.tab_item_b_check,
                R.drawable.tab_item_b,
                BlessFragment()
            )
        )
        tabItems.add(
            TabItem(
                R.string.title_tab_d,
                R.drawable.tab_item_d_check,
                R.drawable.tab_item_d,
                LifeRecordFragment()
            )
        )
        setupViewPager()
        setupTabListener()
        getViewModel().initGuideComponent(this)
        getViewModel().firstInit()
        AdInitializer.init(this)
        getBinding().content.ivAdClose.setColorFilter(
            ContextCompat.getColor(this, R.color.color_refresh_close))//设置关闭按钮颜色
        getBinding().navDrawer.llPrivacySetting.visibility = View.VISIBLE
        GlobalAdsControl.onMainCreated(this)
    }

    private fun setupTabListener() {
        getBinding().content.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                if( GlobalAdsControl.isBannerEnabled()){
                    MainActivity.forwardShowAdBannerTemp(this@MainActivity,this@MainActivity,  position);
                }
                tab.customView!!
                    .findViewById<ImageView>(R.id.tab_icon)
                    .setImageResource(getTabItems(this@MainActivity)[position].getSelectedIcon()) // 选中图标
                tab.customView!!
                    .findViewById<TextView>(R.id.tab_text)
                    .setTextColor(
                        ColorUtils.getColor(    //设置动态颜色
                            this@MainActivity,
                            R.color.color_bottom_tab_bar_text_select
                        )
                    )

                val titles: MutableList<String> = ArrayList()
                for (tabItem in getTabItems(this@MainActivity)) {
                    titles.add(getString(tabItem.getTitle()))
                }
                val filteredTitles = titles.filter { it != StringResolver.resolve("") }
                val fragment = pagerAdapter.getItem(position)
                val isSpecialFragment =
                    fragment is MainFragment || fragment is VideoFragment || fragment is HahaFragment
                getBinding().content.tvShowType.visibility = if (isSpecialFragment) View.VISIBLE else View.GONE

                val title = getTabItems(this@MainActivity)[position].getTitle()
                getString(title)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                tab.customView!!
                    .findViewById<ImageView>(R.id.tab_icon)
                    .setImageResource(getTabItems(this@MainActivity)[position].getNormalIcon()) // 默认图标
                tab.customView!!
                    .findViewById<TextView>(R.id.tab_text)
                    .setTextColor(
                        this@MainActivity.resources.getColor(
                            R.color.color_bottom_tab_bar_normal
                        )
                    )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重复选中时的处理（可选）
            }
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_show_type) {
            // 切换显示模式
            getOptionDialog().show()
        } else if (id == R.id.iv_setting) {
            // 打开侧边栏
            getBinding().drawerLayout.openDrawer(GravityCompat.START)

        } else if (id == R.id.ll_about) {
            CommonWebViewActivity.start(this, SocialLinks.getAboutUrl(this), StringResolver.resolve(""))
        } else if (id == R.id.ll_privacy_question) {
            CommonWebViewActivity.start(this, SocialLinks.getPrivacyQuestionUrl(this), StringResolver.resolve(""))
        } else if (id == R.id.ll_privacy_setting) {
            try {
                val intent = Intent(
                    StringResolver.resolve(""))
                intent.data = Uri.fromParts(StringResolver.resolve(""), packageName, null)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.ll_feedback) {
            startActivity(Intent(this, FeedbackActivity::class.java))
        } else if (id == R.id.ll_check_update) {
            CommonWebViewActivity.start(this, SocialLinks.getCheckUpdateUrl(this), StringResolver.resolve(""))
        }
    }
}
