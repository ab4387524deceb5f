/*
 * Adds no members to RequestBase, only the type parameters P and Q.
 */
package com.dorvilix.chaohaoyun.core

interface PairedRequest<P, Q> : RequestBase
