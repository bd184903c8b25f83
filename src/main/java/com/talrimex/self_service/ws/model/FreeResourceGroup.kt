package com.talrimex.self_service.ws.model

data class FreeResourceGroup(
    val groupId: String,
    val groupName: String,
    val resourceUnit: String,
    private val resources: List<Resource>
) {
    // Only resources that are not restricted, not expired and already effective
    fun getResources(): List<Resource> = resources.filter {
        // A resource must pass all three checks to be listed.
        it.resourceId !in RESTRICTED && !it.isExpired() && it.isEffective()
    }

    /**
     * A group name that matches no known type counts as DATA.
     */
    fun type() = FreeResourceGroupType.valueOfOrDefault(groupName)

    companion object {
        // Resource ids that are never returned by getResources()
        private val RESTRICTED = arrayOf(
            "5600012",
            "5600029",
            "5600332"
        )

        // Kept apart from RESTRICTED, so these ids still pass the getResources filter.
        internal val DATA_DK = arrayOf(
            "5600258",
            "5600339",
            "5600150",
            "7000008",
            "7000027",
            "7000028",
            "7000029",
            "7000034"
        )
    }
}
