/*
 * The OCR callback under the name that the bank-card, driving-licence and transport-permit
 * editors use: the same interface as ocr.ResponseCallback.
 */
package com.dorvilix.chaohaoyun.core

typealias OcrCallback<T> = com.dorvilix.chaohaoyun.ocr.ResponseCallback<T>
