/*
 * Lists the states an order can be in, including the regret states.
 */
package com.talrimex.self_service.data.model.orders

enum class OrderState {
    REGRET_DONE,
    REGRET_IN_PROGRESS,
    IN_PROGRESS,
    DONE

}
