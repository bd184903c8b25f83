/*
 * Common base that lets one adapter create and bind every holder kind.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ServiceItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
