/*
 * Holds one product line of an order as Gson maps it from JSON, each @SerializedName key naming
 * its source field.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prices, amounts and sums stay strings, so any arithmetic must parse them first.
 */
data class OrderDrugDetail(
@SerializedName("businessName") var businessName: String,
@SerializedName("cover") var cover: String,
@SerializedName("orderId") var orderId: String,
@SerializedName("productAmount") var productAmount: String,
@SerializedName("productFormat") var productFormat: String,
@SerializedName("productName") var productName: String,
@SerializedName("productPrice") var productPrice: String,
@SerializedName("productSum") var productSum: String
) : Serializable
