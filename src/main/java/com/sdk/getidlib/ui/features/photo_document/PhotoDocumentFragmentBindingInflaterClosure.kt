/*
 * Function object that inflates the photo document layout binding through its generated inflate.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding

internal object PhotoDocumentFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentBinding by FragmentPhotoDocumentBinding::inflate
