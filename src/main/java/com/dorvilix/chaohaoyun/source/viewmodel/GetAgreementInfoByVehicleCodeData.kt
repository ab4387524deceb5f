package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.AffiliatedInfoEntity
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

/**
 * 获取挂靠协议
 */
suspend fun getAgreementInfoByVehicleCodeData(viewModel:SourceViewModel,map: HashMap<String, Any>): BaseEntity<AffiliatedInfoEntity> = viewModel.service.getAgreementInfoByVehicleCode(map)
