/*
 * The real-name (tax certification) state of the driver for an order
 * (/transportation/waybillOper/getFjTaxCertStatus/{orderCode}); status 1 means the driver still has
 * to certify before taking the order.
 */
package com.dorvilix.chaohaoyun.core

data class TaxCertStatus(val status: Int?)
