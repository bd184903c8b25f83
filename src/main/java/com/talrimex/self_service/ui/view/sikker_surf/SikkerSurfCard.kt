/*
 * Renders a vertical card that inflates its own layout and shows a protection summary from a
 * SikkerSurfInfo. Each updateCard call refreshes the counts, colours, icon, margins and status
 * text. Taps on the top container call the listener's openSikkerSurfMain directly. Taps on the
 * bottom container go through throttleClicks on a main-dispatcher scope before calling
 * openSubscriptionsList. Both taps do nothing until setupListener has supplied a listener.
 */
package com.talrimex.self_service.ui.view.sikker_surf

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talrimex.self_service.R
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.utils.setMargins
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.coroutine.throttleClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

class SikkerSurfCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    interface SikkerSurfCardListener {
        fun openSikkerSurfMain()
        fun openSubscriptionsList()
    }

    /**
     * Stays null until setupListener runs, so the safe calls in the click handlers ignore taps
     * made before then.
     */
    private var sikkerSurfCardListener: SikkerSurfCardListener? = null

    /**
     * Scope that throttleClicks uses for the bottom container; it runs on the main dispatcher.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    /**
     * This block must come before the findViewById fields below, because Kotlin runs property
     * initializers and init blocks in declaration order, and the lookups need the inflated layout
     * to already exist.
     */
    init {
        orientation = LinearLayout.VERTICAL
        LinearLayout.inflate(context, R.layout.view_sikker_surf_card, this)
    }

    private val containerTop: ConstraintLayout = findViewById(R.id.container_top)
    private val containerBottom: ConstraintLayout = findViewById(R.id.container_bottom)
    private val icon: ImageView = findViewById(R.id.icon)
    private val protectedCount: TextView = findViewById(R.id.protected_count)
    private val totalCount: TextView = findViewById(R.id.total_count)
    private val statusText: TextView = findViewById(R.id.status_text)
    private val cardProtectedSubscriptions: FrameLayout = findViewById(R.id.card_protected_subscriptions)

    /**
     * Runs after the view fields are assigned, so the containers exist when listeners are
     * attached.
     */
    init {
        containerTop.setOnClickListener {
            sikkerSurfCardListener?.openSikkerSurfMain()
        }
        containerBottom.throttleClicks({
            sikkerSurfCardListener?.openSubscriptionsList()
        }, viewScope)
    }

    fun setupListener(listener: SikkerSurfCardListener) {
        sikkerSurfCardListener = listener
    }

    fun updateCard(sikkerSurfInfo: SikkerSurfInfo) {
        // The counts are hidden only when activeProtectedCountAll is 0 and everything is in
        // progress; for example, 0 active with nothing in progress still shows them.
        protectedCount.setVisible(sikkerSurfInfo.activeProtectedCountAll > 0 || !sikkerSurfInfo.isAllInProgress())
        totalCount.setVisible(sikkerSurfInfo.activeProtectedCountAll > 0 || !sikkerSurfInfo.isAllInProgress())
        protectedCount.text = "${sikkerSurfInfo.protectedCountAll}"
        totalCount.text = resources.getString(
            R.string.home_safety_tab_sikker_surf_card_total_count,
            sikkerSurfInfo.totalCountAll
        )
        // Colour and icon both switch on protectedCountAll > 0, so 0 gives dark blue and the
        // inactive icon.
        protectedCount.setTextColor(
            ContextCompat.getColor(context, if (sikkerSurfInfo.protectedCountAll > 0) R.color.telenor_global_blue else R.color.telenor_dark_blue)
        )
        icon.setImageResource(if (sikkerSurfInfo.protectedCountAll > 0) R.drawable.ic_sikker_surf_active else R.drawable.ic_sikker_surf_inactive)
        // The chosen margin is 30dp while everything is in progress and 24dp otherwise; setMargins
        // gets 0, the chosen margin twice, then a fixed 24dp, all converted to pixels.
        val margin = AppUtils.convertDpToPixel(if (sikkerSurfInfo.isAllInProgress()) 30f else 24f).toInt()
        cardProtectedSubscriptions.setMargins(0, margin, margin, AppUtils.convertDpToPixel(24f).toInt())
        statusText.text =
            resources.getString(if (sikkerSurfInfo.isAllInProgress()) R.string.home_safety_tab_sikker_surf_card_in_progress else R.string.home_safety_tab_sikker_surf_card_protected_subscriptions)
    }
}
