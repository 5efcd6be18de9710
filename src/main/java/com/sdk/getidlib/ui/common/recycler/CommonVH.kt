/*
 * View holder that keeps a binding and uses its root as the row view.
 */
package com.sdk.getidlib.ui.common.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonVH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
