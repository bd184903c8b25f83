/*
 * Turns a usage response into per-plan free-resource summaries. combineResource gathers the
 * resources of one group type, getSummary buckets them by name and then by expire date, and
 * summarize folds each bucket into one FreeResourceUsageSummary. The Denmark variants instead keep
 * only resources whose id is in DATA_DK; only the overload taking a subscriber id throws when none
 * match.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.data.DataNotFoundException
import org.threeten.bp.Duration
import org.threeten.bp.Instant

data class Usage(
    val additionalUsage: Long,
    val purchases: Long,
    val roaming: Long,
    @SerializedName("freeResourcGroups")
    val freeResourceGroups: List<FreeResourceGroup>
) {

    @Expose(serialize = false, deserialize = false)
    var wasErrorDuringSynch = false


    /**
     * Appends the resources of every matching group in group order, giving an empty list when no
     * group matches.
     */
    private fun combineResource(type: FreeResourceGroupType): List<Resource> {
        val resources = arrayListOf<Resource>()

        freeResourceGroups
            .filter { it.type() == type }
            .map {
                resources.addAll(it.getResources())
            }

        return resources
    }

    /**
     * Branch order matters: a 24-hour span is DAILY only when it is the sole resource, otherwise
     * WEEKLY. Name checks run only for spans over 168 hours, e.g. a 720-hour month.
     */
    private fun getIntervalType(resource: Resource, onlyOneResources: Boolean): IntervalType {
        val startDate = resource.effectiveDate
        val endDate = resource.expireDate
        val totalHours = Duration.between(startDate, endDate).toHours()

        return when {
            onlyOneResources && totalHours <= 24 -> IntervalType.DAILY
            totalHours <= 168 -> IntervalType.WEEKLY
            resource.resourceName.contains("Data i Danmark") -> IntervalType.DATA_DENMARK
            resource.resourceName.contains("Data i EU") -> IntervalType.DATA_EU
            resource.resourceName.contains("Data RoamAway +") -> IntervalType.DATA_ROAM_AWAY
            else -> IntervalType.ANOTHER
        }
    }

    private fun groupResourcesByExpireDate(resources: List<Resource>): Collection<List<Resource>> {
        // Sorted map keys put the buckets in ascending expire-date order.
        return resources.groupBy { it.expireDate }.toSortedMap().values
    }

    private fun groupResourcesByName(resources: List<Resource>): Collection<List<Resource>> {
        return resources.groupBy { it.resourceName }.toSortedMap().values
    }

    private fun summarize(type: FreeResourceGroupType, resources: List<Resource>, subscriberId: String): FreeResourceUsageSummary {
        // An empty match becomes a DataNotFoundException for this subscriber rather than an
        // all-zero summary.
        if (resources.isEmpty()) throw DataNotFoundException(subscriberId)
        return summarize(type, resources)
    }

    fun getDenmarkDataUsageSummary(subscriberId: String): FreeResourceUsageSummary {
        val resources = combineResource(FreeResourceGroupType.DATA)
            .filter { it.resourceId in FreeResourceGroup.DATA_DK }

        return summarize(FreeResourceGroupType.DATA, resources, subscriberId)
    }

    /**
     * Usage, amount and the unlimited flag accumulate over all resources. Name, id and expire date
     * come from the first resource that supplies them. Recurring and interval type come from the
     * last resource. An empty list yields zeros, a null date and ANOTHER.
     */
    private fun summarize(type: FreeResourceGroupType, resources: List<Resource>): FreeResourceUsageSummary {
        var resourceName = ""
        var resourceId = ""
        var resourceUsage = 0L
        var resourceAmount = 0L
        var isUnlimited = false
        var expireDate: Instant? = null
        var recurringType = 1
        var intervalType = IntervalType.ANOTHER

        resources.forEach {
            resourceUsage += it.resourceUsage
            resourceAmount += it.resourceAmount
            if (it.isUnlimited) isUnlimited = true
            if (expireDate == null) expireDate = it.expireDate
            if (resourceName.isEmpty()) resourceName = it.resourceName
            if (resourceId.isEmpty()) resourceId = it.resourceId

            // A non-numeric recurring type falls back to 1.
            recurringType = it.recurringType.toIntOrNull() ?: 1
            intervalType = getIntervalType(it, resources.size == 1)
        }

        return FreeResourceUsageSummary(
            type, resourceName, resourceId, resourceUsage, resourceAmount, isUnlimited, expireDate, recurringType, intervalType
        )
    }

    /**
     * Unlike the subscriber overload, no match gives the default summary instead of throwing.
     */
    fun getDenmarkDataUsageSummary(): FreeResourceUsageSummary {
        val resources = combineResource(FreeResourceGroupType.DATA)
            .filter { it.resourceId in FreeResourceGroup.DATA_DK }

        return summarize(FreeResourceGroupType.DATA, resources)
    }

    fun getSummary(type: FreeResourceGroupType): List<FreeResourceUsageSummary> {
        val resources = combineResource(type)
        // One summary per distinct name and expire date pair, ordered by name, then date.
        val groupedSummaries = groupResourcesByName(resources)
            .flatMap { groupResourcesByExpireDate(it) }

        return groupedSummaries.map {
            summarize(type, it)
        }
    }

    fun getSummary(): List<FreeResourceUsageSummary> {
        // Concatenates the summaries of every group type in enum declaration order.
        return FreeResourceGroupType.values().flatMap {
            getSummary(it)
        }
    }

}
