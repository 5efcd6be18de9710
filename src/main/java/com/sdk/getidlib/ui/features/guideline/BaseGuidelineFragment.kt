package com.sdk.getidlib.ui.features.guideline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.FragmentSelfieGuidelineBinding
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

/**
 * A guide before a capture step: its title, its rules as a list, and the button that goes on (each guide's presenter
 * decides where). The guides differ only by what they give here.
 */
abstract class BaseGuidelineFragment :
    BaseFragment<FragmentSelfieGuidelineBinding, BaseGuidelineContract.Presenter>(), BaseGuidelineContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfieGuidelineBinding =
        FragmentSelfieGuidelineBinding::inflate

    /** The guide's picture, an SVG of the SDK's assets (the guide's layout has no view for it in this version). */
    abstract val svg: String
    abstract val title: String
    abstract val rules: List<String>

    abstract fun clickAgree()

    override fun setup() {
        presenter.setView(this)
        presenter.onStart()
        setLogoImageView(binding.ivPoweredby)
        binding.rulesList.layoutManager = LinearLayoutManager(requireContext())
        binding.rulesList.adapter = GuidelineRulesAdapter(rules, requireContext(), presenter.isRTL)
        if (presenter.isRTL) binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, binding.tvGuidelineTitle)
        binding.btnChooseDocument.setOnClickListener { clickAgree() }
        setTranslation()
    }

    override fun setTranslation() {
        binding.tvGuidelineTitle.text = title
        binding.btnChooseDocument.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CONTINUE)
    }
}
