/*
 * Converts subscription data in both directions between the ws.model SubscriptionsResponse tree
 * and the GetSubscriptionsResponse DTO tree. Each direction walks subscribers, then their
 * subscriptions, then each subscription's offer, prices, attributes, commitments and groups. At
 * every level it builds a parallel object, translating enums constant for constant and renaming a
 * few fields. The mapper keeps no state between calls, so neither method depends on the other
 * having run first. The two directions are not exact inverses. A missing relation and a null FMC
 * price list are normalised on the way, and per-subscription rights and subscriber id are written
 * only when mapping back to the model.
 */
package com.talrimex.self_service.data.rx_coroutines_data_sync.mappers

import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse
import com.talrimex.self_service.ws.model.CommitmentInfo
import com.talrimex.self_service.ws.model.Cycle
import com.talrimex.self_service.ws.model.FmcPriceItem
import com.talrimex.self_service.ws.model.Offer
import com.talrimex.self_service.ws.model.PriceInfo
import com.talrimex.self_service.ws.model.Subscriber
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionAttribute
import com.talrimex.self_service.ws.model.SubscriptionGroup
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.SubscriptionsResponse
import com.talrimex.self_service.ws.model.subscription.Rights

/**
 * The generic arguments set the direction: mapToNewClass takes the SubscriptionsResponse model and
 * returns the GetSubscriptionsResponse DTO, and mapToOld does the reverse. No fields are held, so
 * one instance can be reused for any number of conversions.
 */
class SubscriptionsResponseMapper : Mapper<SubscriptionsResponse, GetSubscriptionsResponse> {
        /**
         * Builds a fresh DTO tree using map at every level. The subscribers, subscriptions, price
         * info, attributes, commitments and groups lists therefore keep the same length and order
         * as the input. FMC prices are the exception, because null entries are dropped. Scalar
         * values such as state, osStatus, identifiers, dates, userName, sim and puk are assigned
         * as they are, with no conversion.
         */
        override fun mapToNewClass(oldClass: SubscriptionsResponse): GetSubscriptionsResponse {
                // Only the subscribers argument is passed to the DTO constructor, taken from the
                // model's subscribers list in order.
                return GetSubscriptionsResponse(
                    subscribers = oldClass.subscribers.map {
                            // Inside this lambda, it is the model Subscriber. Each nested lambda
                            // below shadows it, so it always means the innermost element being
                            // mapped: subscription, price, attribute and so on. Reading a value
                            // from an outer level therefore needs a named lambda parameter.
                            GetSubscriptionsResponse.Subscriber(
                                    relation = when (it.relation) {
                                            // The when is used as a value and has no else branch,
                                            // so it must cover every Rights constant. Adding a
                                            // constant to Rights stops compilation until a branch
                                            // is added here and in mapToOld. The model relation is
                                            // read here without a null case.
                                            Rights.OWNER -> GetSubscriptionsResponse.Relation.OWNER
                                            Rights.USER -> GetSubscriptionsResponse.Relation.USER
                                            Rights.PAYER_B2C -> GetSubscriptionsResponse.Relation.PAYER_B2C
                                            Rights.PAYER_B2B -> GetSubscriptionsResponse.Relation.PAYER_B2B
                                    },
                                    subscriberId = it.subscriberId,
                                    subscriptions = it.subscriptions.map {
                                            // Field names differ between the trees: isMain becomes
                                            // main, attributes becomes attributeList and
                                            // commitmentInfos becomes commitmentInfo. Any rights
                                            // or subscriberId on the model Subscription is not
                                            // read here. Only the enclosing subscriber's relation
                                            // and id reach the DTO.
                                            GetSubscriptionsResponse.Subscription(
                                                    main = it.isMain,
                                                    state = it.state,
                                                    osStatus = it.osStatus,
                                                    identifier = it.identifier,
                                                    accountId = it.accountId,
                                                    offer = GetSubscriptionsResponse.Offer(
                                                            offerId = it.offer.id,
                                                            offerName = it.offer.name,
                                                            longName = it.offer.longName,
                                                            offerType = it.offer.type?.let {
                                                                    // offer.type may be null, and the ?.let keeps it
                                                                    // null instead of choosing a default; otherwise each
                                                                    // constant maps to the DTO constant of the same
                                                                    // name. This when is also exhaustive without else. A
                                                                    // new SubscriptionType constant must be added both
                                                                    // to this table and to the reverse one in mapToOld.
                                                                    when (it) {
                                                                            SubscriptionType.GSM_MAIN -> GetSubscriptionsResponse.SubscriptionType.GSM_MAIN
                                                                            SubscriptionType.GSM_VAS -> GetSubscriptionsResponse.SubscriptionType.GSM_VAS
                                                                            SubscriptionType.GSM_TER -> GetSubscriptionsResponse.SubscriptionType.GSM_TER
                                                                            SubscriptionType.INSURANV -> GetSubscriptionsResponse.SubscriptionType.INSURANV
                                                                            SubscriptionType.INSURANM -> GetSubscriptionsResponse.SubscriptionType.INSURANM
                                                                            SubscriptionType.RES_VAS -> GetSubscriptionsResponse.SubscriptionType.RES_VAS
                                                                            SubscriptionType.DSL_MAIN -> GetSubscriptionsResponse.SubscriptionType.DSL_MAIN
                                                                            SubscriptionType.DSL_CPE -> GetSubscriptionsResponse.SubscriptionType.DSL_CPE
                                                                            SubscriptionType.DSL_VOIP -> GetSubscriptionsResponse.SubscriptionType.DSL_VOIP
                                                                            SubscriptionType.MBB_MAIN -> GetSubscriptionsResponse.SubscriptionType.MBB_MAIN
                                                                            SubscriptionType.EXT_TER -> GetSubscriptionsResponse.SubscriptionType.EXT_TER
                                                                            SubscriptionType.FIX_MAIN -> GetSubscriptionsResponse.SubscriptionType.FIX_MAIN
                                                                            SubscriptionType.M2M_MAIN -> GetSubscriptionsResponse.SubscriptionType.M2M_MAIN
                                                                            SubscriptionType.REPEATER -> GetSubscriptionsResponse.SubscriptionType.REPEATER
                                                                            SubscriptionType.DSL_VAS -> GetSubscriptionsResponse.SubscriptionType.DSL_VAS
                                                                            SubscriptionType.OTTX_M -> GetSubscriptionsResponse.SubscriptionType.OTTX_M
                                                                            SubscriptionType.OTTX_VG -> GetSubscriptionsResponse.SubscriptionType.OTTX_VG
                                                                            SubscriptionType.OTT_MAIN -> GetSubscriptionsResponse.SubscriptionType.OTT_MAIN
                                                                            SubscriptionType.RES_MAIN -> GetSubscriptionsResponse.SubscriptionType.RES_MAIN
                                                                            SubscriptionType.MULT_SIM -> GetSubscriptionsResponse.SubscriptionType.MULT_SIM
                                                                            SubscriptionType.DSL_CPEA -> GetSubscriptionsResponse.SubscriptionType.DSL_CPEA
                                                                    }
                                                            },
                                                            oseOfferId = it.offer.oseOfferId,
                                                            effectiveDate = it.offer.effectiveDate,
                                                            priceInfo = it.offer.priceInfo.map {
                                                                    // Renames value, name and type to price, priceName
                                                                    // and priceType. priceInfo is mapped without a null
                                                                    // check, so an offer with no prices reaches here as
                                                                    // an empty list and yields an empty DTO list.
                                                                    GetSubscriptionsResponse.PriceInfo(
                                                                            price = it.value,
                                                                            priceName = it.name,
                                                                            priceType = it.type
                                                                    )
                                                            },
                                                            fmcPrice = (it.offer.fmcPrice ?: listOf()).filterNotNull().map {
                                                                    // Both the source list and its elements may be null.
                                                                    // A null list becomes empty, and null entries are
                                                                    // removed before mapping. For example, [a, null, b]
                                                                    // yields two FmcPrice items, and null yields an
                                                                    // empty list. A model offer with no FMC list and one
                                                                    // with an empty list therefore give the same DTO.
                                                                    // cycle is read without a null check and rebuilt as
                                                                    // a new Cycle object.
                                                                    GetSubscriptionsResponse.FmcPrice(
                                                                            taxFlag = it.taxFlag,
                                                                            tax = it.tax,
                                                                            cycle = GetSubscriptionsResponse.Cycle(
                                                                                    validUnit = it.cycle.validUnit,
                                                                                    subEffectMode = it.cycle.subEffectMode
                                                                            ),
                                                                            tier = it.tier,
                                                                            value = it.value
                                                                    )
                                                            }
                                                    ),
                                                    attributeList = it.attributes.map {
                                                            // Attributes copy all five fields under the same
                                                            // names; only the enclosing list property is
                                                            // renamed.
                                                            GetSubscriptionsResponse.Attribute(
                                                                    id = it.id,
                                                                    name = it.name,
                                                                    value = it.value,
                                                                    type = it.type,
                                                                    displayValue = it.displayValue
                                                            )
                                                    },
                                                    commitmentInfo = it.commitmentInfos?.map {
                                                            // Unlike fmcPrice, a null commitment list stays null
                                                            // here instead of becoming empty. Only commitEndDate
                                                            // is carried for each entry.
                                                            GetSubscriptionsResponse.CommitmentInfo(
                                                                    commitEndDate = it.commitEndDate
                                                            )
                                                    },
                                                    groups = it.groups?.map {
                                                            // Groups carry only id and name, and a null groups
                                                            // list also passes through as null.
                                                            GetSubscriptionsResponse.Group(
                                                                    id = it.id,
                                                                    name = it.name
                                                            )
                                                    },
                                                    userName = it.userName,
                                                    sim = it.sim,
                                                    puk = it.puk
                                            )
                                    }
                            )
                    }
            )
        }

        /**
         * Rebuilds the model tree from the DTO with the same nesting and list lengths as the
         * input. It also fills two Subscription fields that the DTO does not hold per
         * subscription, rights and subscriberId. Both are copied down from the enclosing
         * subscriber, so every Subscription under a Subscriber shares that subscriber's rights and
         * id.
         */
        override fun mapToOld(newClass: GetSubscriptionsResponse): SubscriptionsResponse {
                // As in the forward direction, the result is built from the subscribers list
                // alone, mapped in order.
                return SubscriptionsResponse(
                    subscribers = newClass.subscribers.map { getSubscriberResponse ->
                            // A missing relation falls back to a plain user
                            val rights = getSubscriberResponse.relation?.let { getRelation ->
                                    when (getRelation) {
                                            // The same four-way table as in mapToNewClass, read in
                                            // reverse. It runs only when the DTO relation is
                                            // present, and it has no else branch, so Relation and
                                            // Rights must keep matching constants.
                                            GetSubscriptionsResponse.Relation.OWNER -> Rights.OWNER
                                            GetSubscriptionsResponse.Relation.USER -> Rights.USER
                                            GetSubscriptionsResponse.Relation.PAYER_B2C -> Rights.PAYER_B2C
                                            GetSubscriptionsResponse.Relation.PAYER_B2B -> Rights.PAYER_B2B
                                    }
                            } ?: Rights.USER
                            // Held in a local so the same id goes both on the Subscriber and on
                            // each of its subscriptions below. rights is reused the same way. A
                            // subscriber whose DTO relation was null therefore ends up with
                            // Rights.USER on the Subscriber and on every one of its subscriptions.
                            val subscriberId = getSubscriberResponse.subscriberId
                            Subscriber(
                                    relation = rights,
                                    subscriberId = subscriberId,
                                    subscriptions = getSubscriberResponse.subscriptions.map {
                                            // Named arguments let the order here differ from the
                                            // forward mapping. main goes back to isMain,
                                            // attributeList to attributes and commitmentInfo to
                                            // commitmentInfos, while state, osStatus, userName,
                                            // sim and puk are assigned unchanged.
                                            Subscription(
                                                    identifier = it.identifier,
                                                    accountId = it.accountId,
                                                    isMain = it.main,
                                                    offer = Offer(
                                                            id = it.offer.offerId,
                                                            type = it.offer.offerType?.let {
                                                                    // A null offerType stays null; otherwise each DTO
                                                                    // constant maps to the model constant of the same
                                                                    // name. The missing else keeps this table in step
                                                                    // with the DTO enum at compile time.
                                                                    when (it) {
                                                                            GetSubscriptionsResponse.SubscriptionType.GSM_MAIN -> SubscriptionType.GSM_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.GSM_VAS -> SubscriptionType.GSM_VAS
                                                                            GetSubscriptionsResponse.SubscriptionType.GSM_TER -> SubscriptionType.GSM_TER
                                                                            GetSubscriptionsResponse.SubscriptionType.INSURANV -> SubscriptionType.INSURANV
                                                                            GetSubscriptionsResponse.SubscriptionType.INSURANM -> SubscriptionType.INSURANM
                                                                            GetSubscriptionsResponse.SubscriptionType.RES_VAS -> SubscriptionType.RES_VAS
                                                                            GetSubscriptionsResponse.SubscriptionType.DSL_MAIN -> SubscriptionType.DSL_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.DSL_CPE -> SubscriptionType.DSL_CPE
                                                                            GetSubscriptionsResponse.SubscriptionType.DSL_VOIP -> SubscriptionType.DSL_VOIP
                                                                            GetSubscriptionsResponse.SubscriptionType.MBB_MAIN -> SubscriptionType.MBB_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.EXT_TER -> SubscriptionType.EXT_TER
                                                                            GetSubscriptionsResponse.SubscriptionType.FIX_MAIN -> SubscriptionType.FIX_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.M2M_MAIN -> SubscriptionType.M2M_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.REPEATER -> SubscriptionType.REPEATER
                                                                            GetSubscriptionsResponse.SubscriptionType.DSL_VAS -> SubscriptionType.DSL_VAS
                                                                            GetSubscriptionsResponse.SubscriptionType.OTTX_M -> SubscriptionType.OTTX_M
                                                                            GetSubscriptionsResponse.SubscriptionType.OTTX_VG -> SubscriptionType.OTTX_VG
                                                                            GetSubscriptionsResponse.SubscriptionType.OTT_MAIN -> SubscriptionType.OTT_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.RES_MAIN -> SubscriptionType.RES_MAIN
                                                                            GetSubscriptionsResponse.SubscriptionType.MULT_SIM -> SubscriptionType.MULT_SIM
                                                                            GetSubscriptionsResponse.SubscriptionType.DSL_CPEA -> SubscriptionType.DSL_CPEA
                                                                    }
                                                            },
                                                            name = it.offer.offerName,
                                                            longName = it.offer.longName,
                                                            effectiveDate = it.offer.effectiveDate,
                                                            oseOfferId = it.offer.oseOfferId,
                                                            priceInfo = it.offer.priceInfo.map {
                                                                    // Reverses the renaming from mapToNewClass: price,
                                                                    // priceName and priceType go back to value, name and
                                                                    // type, one PriceInfo per DTO entry in order.
                                                                    PriceInfo(
                                                                            value = it.price,
                                                                            name = it.priceName,
                                                                            type = it.priceType
                                                                    )
                                                            },
                                                            fmcPrice = it.offer.fmcPrice?.map {
                                                                    // Here the DTO list may be null, but its elements
                                                                    // are read without a null check. A null list maps to
                                                                    // null, which orEmpty turns into an empty list, so
                                                                    // the model Offer always receives a non-null list.
                                                                    // After a model-to-DTO-to-model round trip, an
                                                                    // fmcPrice that began as null comes back empty.
                                                                    FmcPriceItem(
                                                                            tier = it.tier,
                                                                            value = it.value,
                                                                            tax = it.tax,
                                                                            taxFlag = it.taxFlag,
                                                                            cycle = Cycle(
                                                                                    validUnit = it.cycle.validUnit,
                                                                                    subEffectMode = it.cycle.subEffectMode
                                                                            )
                                                                    )
                                                            }.orEmpty().toList()
                                                    ),
                                                    attributes = it.attributeList.map {
                                                            // Each DTO attribute is copied back field for field
                                                            // into a SubscriptionAttribute with the same five
                                                            // values.
                                                            SubscriptionAttribute(
                                                                    id = it.id,
                                                                    name = it.name,
                                                                    value = it.value,
                                                                    type = it.type,
                                                                    displayValue = it.displayValue
                                                                    )
                                                    },
                                                    commitmentInfos = it.commitmentInfo?.map {
                                                            // Null lists stay null here, matching the forward
                                                            // direction. Commitments and groups therefore keep
                                                            // their null or non-null state through a round trip,
                                                            // unlike fmcPrice.
                                                            CommitmentInfo(commitEndDate = it.commitEndDate)
                                                            },
                                                    groups = it.groups?.map {
                                                            // Groups are rebuilt with id and name only,
                                                            // mirroring the forward mapping, and a null DTO list
                                                            // gives a null model list.
                                                            SubscriptionGroup(
                                                                    id = it.id,
                                                                    name = it.name
                                                            )
                                                            },
                                                    osStatus = it.osStatus,
                                                    state = it.state,
                                                    rights = rights,
                                                    subscriberId = subscriberId,
                                                    userName = it.userName,
                                                    sim = it.sim,
                                                    puk = it.puk
                                                    )
                                            }
                                    )
                            }
                    )
        }
}
