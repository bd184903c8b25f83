/*
 * Holds add-on ids as string constants, grouped by product line, with one constant per environment
 * suffix (PROD, UPC, TEST8, DEV). Being const vals, they are inlined where used, so code that
 * reads them must be rebuilt when a value changes.
 */
package com.talrimex.self_service.data.model.subscriptions

object AddonIds {
    /**
     * Unlike the other constants, this one has no environment suffix.
     */
    const val NET_SIKKER_PLUS_PRIVATE = "90137337"
    const val SIKKER_SURF_GSM_PROD = "13015827"
    const val SIKKER_SURF_GSM_UPC = "90241814"
    const val SIKKER_SURF_GSM_TEST8 = "12516193"
    const val SIKKER_SURF_GSM_DEV = "12798909"
    const val SIKKER_SURF_MBB_PROD = "13007213"
    const val SIKKER_SURF_MBB_UPC = "90251835"
    const val SIKKER_SURF_MBB_TEST8 = "12518193"
    const val SIKKER_SURF_MBB_DEV = "12800934"
    const val SIKKER_SURF_DSL_PROD = "13037383"
    const val SIKKER_SURF_DSL_UPC = "90263229"
    const val SIKKER_SURF_DSL_TEST8 = "12546200"
    const val SIKKER_SURF_DSL_DEV = "12853916"

    const val NET_SIKKER_PLUS_PROD = "90129229"
    /**
     * DEV and TEST8 hold the same id here, so matching by value cannot tell these two apart.
     */
    const val NET_SIKKER_PLUS_DEV = "90098894"
    const val NET_SIKKER_PLUS_TEST8 = "90098894"

    const val SIKKER_SURF_4G_DEV = "12853915"
    const val SIKKER_SURF_4G_TEST8 = "12546198"
    const val SIKKER_SURF_4G_PROD = "13037384"
    const val SIKKER_SURF_4G_UPC = "90263225"

    const val SIKKER_SURF_5G_DEV = "12853914"
    const val SIKKER_SURF_5G_TEST8 = "12546199"
    const val SIKKER_SURF_5G_PROD = "13037385"
    const val SIKKER_SURF_5G_UPC = "90263227"
}
