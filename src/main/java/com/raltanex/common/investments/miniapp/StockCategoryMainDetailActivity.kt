/*
 * Opens a stock category detail screen. It takes a category id and name from intent extras or,
 * failing that, from a deeplink's query, stores them on the view model, and hosts a
 * StockCategoryFragment in the layout's container. When neither source gives both values, it shows
 * a toast and finishes without adding the fragment. As a CategoryDescriptionCallback, it later
 * writes an image, a title, up to four labels and a description into that fragment's views.
 */
package com.raltanex.common.investments.miniapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.callbacks.ListenerDispatcher
import com.raltanex.common.investments.model.CategoryDescriptionData
import databinding.StockCategoryMainDetailBinding
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.investments.stockdetail.CategoryDescriptionCallback
import app.investments.stockdetail.StockCategoryFragment
import app.investments.stockdetail.StockCategoryViewModel
import app.common.format.FragmentNavigator.loadFragment
import app.common.format.loadImageUrl
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import viewutils.goneIfEmpty

class StockCategoryMainDetailActivity : FeatureBaseActivity(), CategoryDescriptionCallback {

    /**
     * Built on first use through a lambda factory; ViewModelProvider hands back the instance
     * already kept for this activity when one exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory { StockCategoryViewModel(application) })[StockCategoryViewModel::class.java]
    }

    override fun getScreenName(): String = "StockCategoryMainDetail"
    lateinit var binding: StockCategoryMainDetailBinding

    private var detailFragment: StockCategoryFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity__stock_category_main_details, null, false)
            ?: throw NullPointerException("rootView")
        // The inflated root is the fragment container itself and fills both fields of the binding.
        val container = view as FragmentContainerView
        binding = StockCategoryMainDetailBinding(container, container)
        setContentView(container)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerDispatcher(this, 10))

        // Category and subcategory come from the extras, or else from the deeplink's query.
        val launchIntent: Intent? = intent
        var isValidRequest = true
        // Both extras must be non-empty. With only one set, say category a and an empty
        // subcategory, the code falls through to the deeplink and ignores the extras.
        if (!launchIntent?.getStringExtra("category").isNullOrEmpty() &&
            !launchIntent?.getStringExtra("subcategory").isNullOrEmpty()) {
            viewModel.categoryId = launchIntent?.getStringExtra("category")
            viewModel.categoryName = launchIntent?.getStringExtra("subcategory")
        } else {
            val deeplinkUrl = launchIntent?.getStringExtra("deeplink_url")
            if (!deeplinkUrl.isNullOrEmpty()) {
                val httpUrl = deeplinkUrl.toHttpUrlOrNull()
                if (httpUrl != null) {
                    viewModel.categoryId = httpUrl.queryParameter("category")
                    viewModel.categoryName = httpUrl.queryParameter("subcategory")
                    val pathSegments = httpUrl.pathSegments
                    // For example, /ind-stock/collection?category=a&subcategory=b sets categoryId
                    // to a, categoryName to b and isCollection to true, and passes the check
                    // below.
                    if (pathSegments.getOrNull(0) == "ind-stock" && pathSegments.getOrNull(1) == "collection") {
                        viewModel.isCollection = true
                    }
                    // A missing query parameter yields null, which makes the request invalid even
                    // if the URL parsed.
                    isValidRequest = !viewModel.categoryId.isNullOrEmpty() && !viewModel.categoryName.isNullOrEmpty()
                } else {
                    isValidRequest = false
                }
            } else {
                isValidRequest = false
            }
        }

        if (isValidRequest) {
            // The fragment's arguments are the empty Bundle returned by
            // createBundleForStockDetail.
            val bundle = createBundleForStockDetail()
            detailFragment = StockCategoryFragment()
            detailFragment?.arguments = bundle

            detailFragment?.let {
                loadFragment(
                    this@StockCategoryMainDetailActivity,
                    it,
                    R.id.fragmentHolder,
                    false,
                    false
                )
            }
        } else {
            showToastOnUi(this, "Invalid Request", 0)
            finish()
        }
    }

    /**
     * Does nothing when no fragment was created, as on an invalid request; otherwise binding!!
     * throws if the fragment's binding is null at call time.
     */
    override fun onCategoryDescription(data: CategoryDescriptionData) {
        detailFragment?.let { fragment ->
            fragment.binding!!.apply {
                mainImage.loadImageUrl(data.image)
                headingText.text = data.title

                // For each of the four labels, the text is set before goneIfEmpty runs on that
                // same view.
                val label1 = data.label1
                this.label1.text = label1
                this.label1.goneIfEmpty()

                val label2 = data.label2
                this.label2.text = label2
                this.label2.goneIfEmpty()

                val label3 = data.label3
                this.label3.text = label3
                this.label3.goneIfEmpty()

                val label4 = data.label4
                this.label4.text = label4
                this.label4.goneIfEmpty()

                // An empty or null description leaves descriptionText's visibility as it was,
                // rather than hiding it.
                if (!data.description.isNullOrEmpty()) {
                    descriptionText.visibility = View.VISIBLE
                    descriptionText.text = data.description
                }
            }
        }
    }

    /**
     * Always returns a new, empty Bundle.
     */
    private fun createBundleForStockDetail(): Bundle {
        return Bundle()
    }

}
