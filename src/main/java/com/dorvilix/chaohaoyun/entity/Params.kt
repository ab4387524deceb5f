/*
 * Params is an empty class with no members, so instances carry no data.
 */
package com.dorvilix.chaohaoyun.entity

class Params
