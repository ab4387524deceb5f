/*
 * The listener type that SourceLoadCard.setOnContextChangeListener accepts; the card keeps none,
 * so the type has no members.
 */
package com.dorvilix.chaohaoyun.core

interface OnSourceCardClickListener
