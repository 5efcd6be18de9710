/*
 * Generic RecyclerView adapter that keeps its items in a replaceable list and builds every row
 * from a binding inflater the caller supplies. Subclasses only bind one item at a time: the
 * framework's position-based bind looks up the item and hands it to the abstract overload.
 */
package com.sdk.getidlib.ui.common.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.util.ArrayList

abstract class BaseAdapter<T, VB : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row, but changing the current list in place sends no
     * notification.
     */
    var itemList: ArrayList<T> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = itemList.get(position)
        onBindViewHolder(holder, currentItem)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, currentItem: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is inflated without attaching it to the parent and is wrapped in a CommonVH,
        // which is the only holder type this adapter creates.
        return CommonVH(bindingInflater(LayoutInflater.from(parent.context), parent, false))
    }
}
