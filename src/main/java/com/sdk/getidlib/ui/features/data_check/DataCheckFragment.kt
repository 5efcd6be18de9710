/*
 * Shows a title and a list of data check items, each with a status indicator, driven by a
 * presenter taken from the SDK's dependency container. setup registers this view with the
 * presenter and starts it, then attaches the adapter. The presenter sends content back through
 * showTitle and setItemsList, and setItemsList hands the list to the adapter for diffing.
 */
package com.sdk.getidlib.ui.features.data_check

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDataCheckBinding
import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.presentation.features.data_check.DataCheckContract
import com.sdk.getidlib.ui.global.BaseFragment

class DataCheckFragment : BaseFragment<FragmentDataCheckBinding, DataCheckContract.Presenter>(),
    DataCheckContract.View {

    /**
     * Created with the fragment, so setItemsList can forward lists even before setup attaches the
     * adapter to the RecyclerView.
     */
    private val adapter = DataCheckItemsAdapter(mutableListOf())

    override val presenter by lazy { GetIDSDK.di!!.presentation.dataCheck() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataCheckBinding = FragmentDataCheckBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
    }

    override fun setTranslation() {
    }

    override fun setup() {
        setViews()

        presenter.setView(this)
        presenter.onStart()

        binding.rvDataCheckLoadingItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDataCheckLoadingItems.adapter = adapter
    }

    override fun setItemsList(itemList: List<DataCheckItem>) {
        adapter.updateItemList(itemList)
    }

    override fun showTitle(title: String) {
        binding.tvTitle.text = title
    }
}
