package com.talrimex.self_service.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talrimex.self_service.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** Every layout of the app's binding mapper inflates through DataBindingUtil into its binding. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TelenorTheme_Global)
        val inflater = LayoutInflater.from(context)
        val failed = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (com.talrimex.self_service.DataBinderMapperImpl().getLayoutId("layout/${field.name}_0") == 0) continue
            mapped++
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, FrameLayout(context), false)
                if (binding == null) failed += "${field.name}: no binding"
            } catch (e: Exception) {
                failed += "${field.name}: $e"
            }
        }
        assertTrue("118 layouts mapped, was $mapped", mapped == 118)
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
