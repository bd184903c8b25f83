/*
 * Common base type for every view holder the news adapter creates.
 */
package com.talrimex.self_service.ui.messages.news

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class NewsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
