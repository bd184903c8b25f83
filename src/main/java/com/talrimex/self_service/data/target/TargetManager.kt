/*
 * Fetches Adobe Target content for the signed-in customer and exposes it as RxJava streams and as
 * suspend sync calls. Every request carries one parameter map built from the user, the profile's
 * B2B flag and counts of Trin and quality subscriptions. That map comes either reactively through
 * getTargetParameters or at once through getTargetParametersSnapshot. Feature flags, the
 * rating-dialog flag and the ID guard release date go through cached ObservableDataHolder loaders,
 * which are refreshed by the sync* Completables. The six sales and banner cards are kept as raw
 * JSON strings in BehaviorSubjects, which syncAllTargetCards fills one after another and the
 * getRequest* methods parse on each emission.
 */
package com.talrimex.self_service.data.target

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.adobe.AdobeHelper
import com.talrimex.self_service.data.CacheDuration
import com.talrimex.self_service.data.ObservableDataHolder
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.util.convertFullDate
import com.talrimex.self_service.util.isQuality
import com.talrimex.self_service.util.isTrin
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import com.talrimex.self_service.ws.model.customer.isB2B
import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.IdGuardReleaseDateModel
import com.talrimex.self_service.ws.model.targets.RateOurAppTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.Instant

/**
 * dataCache is not kept as a property; it is only handed to the three data holders below.
 */
class TargetManager(
    private val user: User,
    dataCache: EncryptedDiskObjectCache,
    private val adobeHelper: AdobeHelper,
    internal val gson: Gson,
    private val profileManager: ProfileManager,
    private val utils: Utils,
    private val subscriptionManager: SubscriptionManager
) {
    /**
     * Cached under "global-preferences" for one minute. The loader resolves parameters, asks
     * Target for MOBILE_FEATURE_FLAGS and parses the JSON. Any error in that chain, such as a
     * failed parameter lookup or bad JSON, turns into GlobalPreferences.EMPTY, so the loader
     * Single emits a value rather than an error.
     */
    private val globalPreferencesDataHolder = ObservableDataHolder(
        "global-preferences",
        object : TypeToken<GlobalPreferences>() {}.type,
        CacheDuration.ONE_MINUTE,
        dataCache,
        {
            getTargetParameters()
                .flatMap { targetRequestSingle(it, MOBILE_FEATURE_FLAGS) }
                .map { gson.fromJson(it, GlobalPreferences::class.java) }
                .onErrorReturn { GlobalPreferences.EMPTY }
        }
    )

    /**
     * Loaded once per session. Only the isAvailable flag of the parsed model is cached, and any
     * error yields false, so the rating dialog stays off when Target content cannot be read.
     */
    private val rateOurAppDataHolder = ObservableDataHolder(
        "rate-our-app",
        object : TypeToken<Boolean>() {}.type,
        CacheDuration.ONCE_PER_SESSION,
        dataCache,
        {
            getTargetParameters()
                .flatMap { targetRequestSingle(it, RATE_OUR_APP_DIALOG) }
                .map { gson.fromJson(it, RateOurAppTargetModel::class.java) }
                .map { it.isAvailable }
                .onErrorReturn { false }
        }
    )

    /**
     * The release date string is turned into an Instant by convertFullDate. On any error the
     * fallback is the moment the loader ran, not a fixed date.
     */
    private val validIdGuardReleaseDateHolder = ObservableDataHolder(
        "id-guard-date",
        object : TypeToken<Instant>() {}.type,
        CacheDuration.ONCE_PER_SESSION,
        dataCache,
        {
            getTargetParameters()
                .flatMap { targetRequestSingle(it, ID_GUARD_RELEASE_DATE) }
                .map { gson.fromJson(it, IdGuardReleaseDateModel::class.java) }
                .map { it.date.convertFullDate() }
                .onErrorReturn { Instant.now() }
        }
    )

    /**
     * Each card subject holds the raw Target string, starting at "". A new subscriber therefore
     * gets an absent Optional at once until a synch* call pushes real content.
     */
    internal val serviceSalesTargetCard = BehaviorSubject.createDefault("")
    internal val newsSalesTargetCard = BehaviorSubject.createDefault("")
    internal val serviceTopBannerTargetCard = BehaviorSubject.createDefault("")
    internal val newsTopBannerTargetCard = BehaviorSubject.createDefault("")
    internal val serviceFooterBannerTargetCard = BehaviorSubject.createDefault("")
    internal val newsFooterBannerTargetCard = BehaviorSubject.createDefault("")

    // Parameters sent with every Target request
    private fun setMBoxParameters(isB2B: Boolean, trinSubscriptions: Int, qualitySubscriptions: Int): Map<String, String> {

        val customerType = if (isB2B) "B2B" else "B2C"
        // An OTP (one-time-password) user is reported to Target as "SMS" and any other user as
        // "CONNECT".
        val loginTypeTarget= if (user.isOTP()) "SMS" else "CONNECT"


        // These keys are the parameter names Target receives. A null customer id or a missing deep
        // link becomes "". The counts are sent as decimal text, so two Trin subscriptions become
        // "2".
        return mapOf(
                "at_property" to adobeHelper.targetAtProperty,
                "mobile.customer.id" to user.customerId.orEmpty(),
                "mobile.customer.type" to customerType,
                "mobile.language" to AppUtils.getLanguageString(),
                "mobile.loginType" to loginTypeTarget,
                "mobile.referralLink" to utils.deepLink?.path.orEmpty(),
                "mobile.trinSubscriptions" to trinSubscriptions.toString(),
                "mobile.qualitySubscriptions" to qualitySubscriptions.toString()
        )
    }

    /**
     * Wraps a single-location Target request in a Single. The Single succeeds with whatever string
     * the callback delivers, which is the location's content or the "" default content given here.
     * typeOfCard is the location name, one of the companion constants.
     */
    internal fun targetRequestSingle(targetParameters: TargetParameters, typeOfCard: String): Single<String> {
        return Single.create<String> { emitter ->
            Target.retrieveLocationContent(
                listOf(
                    TargetRequest(
                        typeOfCard,
                        targetParameters,
                        "",
                        AdobeCallback {
                            emitter.onSuccess(it)
                        }
                    )
                ), null
            )
        }
    }

    /**
     * distinctUntilChanged drops emissions that equal the previous preferences by equals, so
     * subscribers react only to real changes.
     */
    fun getGlobalPreferences(): Observable<GlobalPreferences> = globalPreferencesDataHolder.data().distinctUntilChanged()

    @Throws(IllegalStateException::class)
    fun globalPreferencesSnapshot(): GlobalPreferences = globalPreferencesDataHolder.snapshot()

    fun getIdGuardReleaseDate(): Observable<Instant> = validIdGuardReleaseDateHolder.data()

    /**
     * A null snapshot, meaning nothing is loaded yet, reads as false, so the feature counts as
     * disabled until a sync fills the holder.
     */
    fun isRateOurAppFeatureEnabled(): Boolean = rateOurAppDataHolder.snapshotOrNull() ?: false

    fun getRequestNewsSalesCard(): Observable<Optional<SalesTargetCardModel>> {
        // The string is parsed again on every emission. An empty string maps to absent, and
        // malformed JSON throws inside map, which errors the subscriber's stream. The five methods
        // below follow the same pattern for their own subject and model.
        return newsSalesTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, SalesTargetCardModel::class.java)) }
    }

    fun getRequestServiceSalesCard(): Observable<Optional<SalesTargetCardModel>> {
        return serviceSalesTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, SalesTargetCardModel::class.java)) }
    }

    fun getRequestServiceTopBanner(): Observable<Optional<TopBannerTargetModel>> {
        return serviceTopBannerTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, TopBannerTargetModel::class.java)) }
    }

    fun getRequestNewsTopBanner(): Observable<Optional<TopBannerTargetModel>> {
        return newsTopBannerTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, TopBannerTargetModel::class.java)) }
    }

    fun getRequestServiceFooterBanner(): Observable<Optional<FooterBannerTargetModel>> {
        return serviceFooterBannerTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, FooterBannerTargetModel::class.java)) }
    }

    fun getRequestNewsFooterBanner(): Observable<Optional<FooterBannerTargetModel>> {
        return newsFooterBannerTargetCard.map { if (it.isEmpty()) Optional.absent() else Optional.of(gson.fromJson(it, FooterBannerTargetModel::class.java)) }
    }

    fun getTargetParameters(): Single<TargetParameters> {
        // combineLatest emits only after both the profile and the subscription streams have
        // produced a value. firstOrError then takes that first pair and ends, or errors if a
        // source completes without emitting. For example, a B2B profile with subscriptions [Trin,
        // Trin, quality] yields type "B2B", trinSubscriptions "2" and qualitySubscriptions "1".
        return Observable.combineLatest(profileManager.userProfile(), subscriptionManager.mainSubscriptions(),
                BiFunction<CustomerProfile, List<Subscription>, TargetParameters> { profile, subscriptions ->
                    val isB2B = profile.isB2B
                    val trinSubscriptions = subscriptions.count { it.isTrin() }
                    val qualitySubscriptions = subscriptions.count { it.isQuality() }

                    with(TargetParameters.Builder()) {
                        parameters(setMBoxParameters(isB2B, trinSubscriptions, qualitySubscriptions))
                        build()
                    }
                }
        ).firstOrError()
    }

    /**
     * Builds the same map as getTargetParameters, but from the managers' current snapshots instead
     * of waiting on their streams, so it returns immediately.
     */
    fun getTargetParametersSnapshot(): TargetParameters {
        val profile = profileManager.getUserProfileSnapshot()
        val subscriptions = subscriptionManager.mainSubscriptionsSnapshot

        val isB2B = profile.isB2B
        val trinSubscriptions = subscriptions.count { it.isTrin() }
        val qualitySubscriptions = subscriptions.count { it.isQuality() }

        return with(TargetParameters.Builder()) {
            parameters(setMBoxParameters(isB2B, trinSubscriptions, qualitySubscriptions))
            build()
        }
    }

    /**
     * The parameters are computed once and shared by all six requests. Each synch* call suspends
     * until its callback fires, so the requests run strictly in sequence, service sales card
     * first. If one request never calls back, the later cards are not fetched.
     */
    suspend fun syncAllTargetCards() {
        val targetParameters = getTargetParametersSnapshot()
        synchServiceSalesCard(targetParameters)
        synchNewsSalesCard(targetParameters)
        synchServiceTopBannerCard(targetParameters)
        synchNewsTopBannerCard(targetParameters)
        synchServiceFooterBannerCard(targetParameters)
        synchNewsFooterBannerCard(targetParameters)
    }

    /**
     * The content is pushed into the subject before the coroutine resumes. When this function
     * returns, subscribers already hold the new value. The coroutine resumes on whatever thread
     * the Target callback uses.
     */
    suspend fun synchNewsSalesCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(NEWS_SALES_TARGET_CARD, targetParameters, "", AdobeCallback {
                        newsSalesTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }

    }

    /**
     * Same suspend-until-callback pattern, feeding serviceSalesTargetCard from
     * SERVICE_SALES_TARGET_CARD.
     */
    suspend fun synchServiceSalesCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(SERVICE_SALES_TARGET_CARD, targetParameters, "", AdobeCallback {
                        serviceSalesTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }

    }

    /**
     * Same pattern, for the service top banner location.
     */
    suspend fun synchServiceTopBannerCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(SERVICE_TOP_BANNER_TARGET_CARD, targetParameters, "", AdobeCallback {
                        serviceTopBannerTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }

    }

    /**
     * Same pattern, for the news top banner location.
     */
    suspend fun synchNewsTopBannerCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(NEWS_TOP_BANNER_TARGET_CARD, targetParameters, "", AdobeCallback {
                        newsTopBannerTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }

    }

    /**
     * Same pattern, for the service footer banner location.
     */
    suspend fun synchServiceFooterBannerCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(SERVICE_FOOTER_BANNER_TARGET_CARD, targetParameters, "", AdobeCallback {
                        serviceFooterBannerTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }

    }

    /**
     * Same pattern, for the news footer banner location; it is the last one called by
     * syncAllTargetCards.
     */
    suspend fun synchNewsFooterBannerCard(targetParameters: TargetParameters) {
        return suspendCoroutine { continuation ->
            Target.retrieveLocationContent(
                    listOf(TargetRequest(NEWS_FOOTER_BANNER_TARGET_CARD, targetParameters, "", AdobeCallback {
                        newsFooterBannerTargetCard.onNext(it)
                        continuation.resume(Unit)
                    })), null
            )
        }
    }

    /**
     * These three delegate to the holders with isForced unchanged. The actual fetch is the loader
     * lambda given when each holder was created.
     */
    fun syncGlobalPreferences(isForced: Boolean): Completable = globalPreferencesDataHolder.syncData(isForced)

    fun syncIsValidIdGuardDate(isForced: Boolean): Completable = validIdGuardReleaseDateHolder.syncData(isForced)

    fun syncRateOurAppDialogTargetModel(isForced: Boolean): Completable = rateOurAppDataHolder.syncData(isForced)

    /**
     * Target location names passed as the first TargetRequest argument. The holder cache keys such
     * as "global-preferences" are separate strings defined at each holder.
     */
    companion object {
        const val MOBILE_FEATURE_FLAGS = "mobile-feature-flags"
        const val ID_GUARD_RELEASE_DATE = "id-guard-card-date"
        const val NEWS_FOOTER_BANNER_TARGET_CARD = "news-footer-banner-target-card"
        const val SERVICE_FOOTER_BANNER_TARGET_CARD = "service-footer-banner-target-card"
        const val NEWS_TOP_BANNER_TARGET_CARD = "news-top-banner-target-card"
        const val SERVICE_TOP_BANNER_TARGET_CARD = "service-top-banner-target-card"
        const val NEWS_SALES_TARGET_CARD = "news-sales-target-card"
        const val SERVICE_SALES_TARGET_CARD = "service-sales-target-card"
        const val RATE_OUR_APP_DIALOG = "rating-dialog"
    }
}
