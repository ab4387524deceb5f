/*
 * Holds one source list entry: creation time, distance and order code as strings, plus its
 * RedisOrderInfoListVo list. The no-argument constructor leaves every field null, and the
 * four-argument one sets each of them.
 */
package com.dorvilix.chaohaoyun.source.source.bean

class SourceListBean()
{
  var createTime: String? = null
  var distance: String? = null
  var orderCode: String? = null
  var redisOrderInfoListVoList: List<RedisOrderInfoListVo>? = null

  constructor(
    createTime: String?,
    distance: String?,
    orderCode: String?,
    redisOrderInfoListVoList: List<RedisOrderInfoListVo>?
  ) : this()
  {
    this.createTime = createTime
    this.distance = distance
    this.orderCode = orderCode
    this.redisOrderInfoListVoList = redisOrderInfoListVoList
  }
}
