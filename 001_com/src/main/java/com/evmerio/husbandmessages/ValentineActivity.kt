/*
 * Shows valentine categories from a local database in a two-column grid and opens a message list
 * for the tapped category. onCreate builds a custom action-bar title whose text size depends on
 * the screen-size class. It then prepares the database, reads three lists and pairs them by index
 * into ValentineCategory items for the adapter. Banner and native ads are loaded into two layout
 * containers, and their resume, pause and destroy calls follow the activity lifecycle. An
 * interstitial is requested whenever the user navigates back.
 */
package com.evmerio.husbandmessages

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.evmerio.husbandmessages.databinding.ActivityValentineBinding
import com.evmerio.husbandmessages.valentine.ValentineCatAdapter
import com.evmerio.husbandmessages.valentine.ValentineDataBaseHelper

class ValentineActivity : AppCompatActivity() {
    private lateinit var binding: ActivityValentineBinding
    private lateinit var databaseHelper: ValentineDataBaseHelper
    /**
     * Nullable and set at the end of onCreate, so the lifecycle methods reach it only through safe
     * calls.
     */
    private var adsBannerAndNativeBanner: Ads_BannerAndNativeBanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        binding = ActivityValentineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize the DatabaseHelper
        databaseHelper = ValentineDataBaseHelper(this)

        //font
        val typeface = Typeface.createFromAsset(assets, "fonts/CormorantGaramond-Bold.ttf")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The default title is blanked so that only the custom view's text shows.
        supportActionBar?.title = ""
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.action_bar_title,
            null
        ) // layout which contains the custom title.
        supportActionBar?.customView = view
        supportActionBar?.setDisplayShowCustomEnabled(true) //show custom title
        supportActionBar?.setDisplayShowTitleEnabled(true)
        //title
        val pgTitle_text = view.findViewById<TextView>(R.id.action_bar_title)
        // The typeface loaded above is used only for this title.
        pgTitle_text.text = "Happy Valentine's"
        pgTitle_text.typeface = typeface

        val screenSize = applicationContext.resources.configuration.screenLayout

        // Masking isolates the size bits of screenLayout: xlarge gives 32sp, large gives 30sp, and
        // normal, small or undefined sizes fall through to 20sp.
        if ((screenSize and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            pgTitle_text.textSize = 32F
        } else if ((screenSize and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            pgTitle_text.textSize = 30F
        } else {
            pgTitle_text.textSize = 20F
        }


        // A failure is only printed, and the lists below are still read from the helper.
        try {
            databaseHelper.createDataBase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Retrieve data from the database
        val valentineCatIdList: ArrayList<Int> = databaseHelper.valentineCatId
        val valentineCatNameList: ArrayList<String> = databaseHelper.valentineCatName
        val valentineDateList: ArrayList<Int> = databaseHelper.valentineDate
        val valList = ArrayList<ValentineCategory>()

        // Each index takes one entry from every list, so the name and date lists must be at least
        // as long as the id list. For example, ids [1, 2], names [A, B] and dates [14, 15] give
        // (1, A, 14) and (2, B, 15).
        for (i in valentineCatIdList.indices) {
            val category =
                ValentineCategory(
                    valentineCatIdList[i],
                    valentineCatNameList[i],
                    valentineDateList[i]
                )
            valList.add(category)
        }

        // Initialize and set up the RecyclerView
        val recyclerView = binding.recyclerView1
        val layoutManager = GridLayoutManager(this@ValentineActivity, 2)
        // Each tapped item is passed back through this lambda to categoryItemClicked.
        val adapter = ValentineCatAdapter { category -> categoryItemClicked(category) }

        adapter.setList(valList)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true)

        (this@ValentineActivity).adsBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        (this@ValentineActivity).adsBannerAndNativeBanner!!.LoadNativeANDBannerAds(
            this@ValentineActivity, binding.adslayoutq, binding.flAdplaceholder
        )
    }

    // Handle category item click event
    private fun categoryItemClicked(selectedCategory: ValentineCategory) {
        // Open the messages of the selected valentine category
        val intent = Intent(this@ValentineActivity, MessagesActivity2::class.java)
        // The id is sent as a String extra, so the receiver has to read it as a string.
        intent.putExtra("pg_id", selectedCategory.c_id.toString())
        intent.putExtra("pg_title", selectedCategory.category_name)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Ads_Interstitial.displayInterstitial(this@ValentineActivity)
            // The home arrow goes through onBackPressed, so it follows the same exit path as the
            // system back button.
            onBackPressed()
        } else if (item.itemId == R.id.favmenu) {
            // Handle the favorite menu item click
            startActivity(Intent(this, FavoriteActivity2::class.java))
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The interstitial is requested before super closes the activity.
        Ads_Interstitial.displayInterstitial(this@ValentineActivity)
        super.onBackPressed()
    }

    // resume banner and interstitial ads
    override fun onResume() {
        super.onResume()
        // These null-safe calls do nothing if onCreate never created the ad holder.
        adsBannerAndNativeBanner?.adsOnResume()
        Ads_Interstitial.adsOnResume(this)
    }

    override fun onPause() {
        super.onPause()
        adsBannerAndNativeBanner?.adsOnPause()
        Ads_Interstitial.adsOnPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the banner and native ads are released here; the interstitial has no destroy call.
        adsBannerAndNativeBanner?.adsOnDestroy()
    }

}
