/*
 * Submits a prepared order request object directly to the placeOrder API.
 */
package feature.rewards.repo

import feature.rewards.model.TechStarPlaceOrderRequest

suspend fun placeOrder(repository: TechStarRepository, order: TechStarPlaceOrderRequest) =
    repository.techStarApi.placeOrder(order)
