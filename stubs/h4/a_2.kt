// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's analytics listener (R8 name
// h4.a_2), told of each step of a face or document capture. This stand-in has no analytics backend,
// so every event does nothing unless an implementation overrides it.
package h4

import co.hyperverge.hypersnapsdk.model.LivenessResponse
import co.hyperverge.hypersnapsdk.objects.HVDocConfig
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVFaceConfig
import co.hyperverge.hypersnapsdk.objects.HVResponse

interface a_2 {
    fun A() {
    }

    fun A0() {
    }

    fun B() {
    }

    fun B0() {
    }

    fun C() {
    }

    fun C0() {
    }

    fun D(value: Long) {
    }

    fun E() {
    }

    fun F(delay: Long) {
    }

    fun G() {
    }

    fun H(config: HVError?, value: Long) {
    }

    fun I(top: HVError?) {
    }

    fun J() {
    }

    fun K(cameraConfig: HVFaceConfig?) {
    }

    fun L() {
    }

    fun M() {
    }

    fun N(config: HVError?, value: Long) {
    }

    fun O() {
    }

    fun P() {
    }

    fun Q() {
    }

    fun R(value: HVDocConfig?, component: Int, id: Long) {
    }

    fun S(error: HVError?) {
    }

    fun T() {
    }

    fun U() {
    }

    fun V() {
    }

    fun W() {
    }

    fun X(cameraConfig: HVError?) {
    }

    fun Y(value: Long) {
    }

    fun Z(cameraConfig: HVFaceConfig?) {
    }

    fun a(value: String?) {
    }

    fun a0() {
    }

    fun b(value: String?) {
    }

    fun b0() {
    }

    fun c() {
    }

    fun c0(value: String?, first: Long, second: Long) {
    }

    fun d() {
    }

    fun e(value: Long) {
    }

    fun e0(l: Long) {
    }

    fun f() {
    }

    fun f(config: HVError?) {
    }

    fun f0(config: HVError?) {
    }

    fun g() {
    }

    fun h(value: HVDocConfig?, id: Long) {
    }

    fun h0() {
    }

    fun i(value: Long) {
    }

    fun i0() {
    }

    fun j(config: HVError?) {
    }

    fun j0(response: LivenessResponse?, id: String?, status: Long) {
    }

    fun k() {
    }

    fun k0(l: Long) {
    }

    fun l() {
    }

    fun l(value: Long) {
    }

    fun l0(config: HVError?) {
    }

    fun m() {
    }

    fun m(value: HVDocConfig?, id: Long) {
    }

    fun m0(config: HVDocConfig?) {
    }

    fun n(value: Long) {
    }

    fun n0() {
    }

    fun o(value: HVDocConfig?, id: Long) {
    }

    fun o0() {
    }

    fun p(config: HVError?) {
    }

    fun p0() {
    }

    fun q(value: Long) {
    }

    fun q0(url: String?, id: Long) {
    }

    fun r(value: HVResponse?, status: String?, id: Long) {
    }

    fun r0(a: String?, l: Long) {
    }

    fun s(config: HVError?, value: Long) {
    }

    fun s0(value: Long) {
    }

    fun t(config: HVError?) {
    }

    fun t0(error: HVError?) {
    }

    fun u() {
    }

    fun u0(config: HVFaceConfig?, id: Long) {
    }

    fun v(value: Long) {
    }

    fun v0() {
    }

    fun w0(l: Long) {
    }

    fun x() {
    }

    fun x0() {
    }

    fun y(value: Long) {
    }

    fun y0(l: Long) {
    }

    fun z(config: HVError?, id: Long) {
    }

    fun z0(cameraConfig: HVFaceConfig?, id: Long) {
    }
}
