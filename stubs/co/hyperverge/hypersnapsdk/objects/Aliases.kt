// co.hyperverge.hypersnapsdk.objects.{e_2,g_2,h_2,k_2}: the app's R8 names for HVError, HVFaceConfig,
// HVResponse and HyperSnapParams.Region, joined to the HyperSnap stand-in.
package co.hyperverge.hypersnapsdk.objects

typealias e_2 = HVError
typealias g_2 = HVFaceConfig
typealias h_2 = HVResponse
typealias k_2 = HyperSnapParams.Region
