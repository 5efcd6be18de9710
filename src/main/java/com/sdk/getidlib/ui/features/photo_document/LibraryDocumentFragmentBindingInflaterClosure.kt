/*
 * Function object that inflates the library document layout binding by delegating to its generated
 * inflate.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.FragmentPhotoDocumentLibraryBinding

object LibraryDocumentFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentLibraryBinding
        by FragmentPhotoDocumentLibraryBinding::inflate
