// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's analytics listener (R8 name
// h4.a_2), told of each step of a face or document capture. This stand-in has no analytics backend,
// so every event does nothing unless an implementation overrides it.
package h4

import co.hyperverge.hypersnapsdk.model.LivenessResponse
import co.hyperverge.hypersnapsdk.objects.d_2
import co.hyperverge.hypersnapsdk.objects.e_2
import co.hyperverge.hypersnapsdk.objects.g_2
import co.hyperverge.hypersnapsdk.objects.h_2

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

    fun H(config: e_2?, value: Long) {
    }

    fun I(top: e_2?) {
    }

    fun J() {
    }

    fun K(cameraConfig: g_2?) {
    }

    fun L() {
    }

    fun M() {
    }

    fun N(config: e_2?, value: Long) {
    }

    fun O() {
    }

    fun P() {
    }

    fun Q() {
    }

    fun R(value: d_2?, component: Int, id: Long) {
    }

    fun S(error: e_2?) {
    }

    fun T() {
    }

    fun U() {
    }

    fun V() {
    }

    fun W() {
    }

    fun X(cameraConfig: e_2?) {
    }

    fun Y(value: Long) {
    }

    fun Z(cameraConfig: g_2?) {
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

    fun f(config: e_2?) {
    }

    fun f0(config: e_2?) {
    }

    fun g() {
    }

    fun h(value: d_2?, id: Long) {
    }

    fun h0() {
    }

    fun i(value: Long) {
    }

    fun i0() {
    }

    fun j(config: e_2?) {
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

    fun l0(config: e_2?) {
    }

    fun m() {
    }

    fun m(value: d_2?, id: Long) {
    }

    fun m0(config: d_2?) {
    }

    fun n(value: Long) {
    }

    fun n0() {
    }

    fun o(value: d_2?, id: Long) {
    }

    fun o0() {
    }

    fun p(config: e_2?) {
    }

    fun p0() {
    }

    fun q(value: Long) {
    }

    fun q0(url: String?, id: Long) {
    }

    fun r(value: h_2?, status: String?, id: Long) {
    }

    fun r0(a: String?, l: Long) {
    }

    fun s(config: e_2?, value: Long) {
    }

    fun s0(value: Long) {
    }

    fun t(config: e_2?) {
    }

    fun t0(error: e_2?) {
    }

    fun u() {
    }

    fun u0(config: g_2?, id: Long) {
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

    fun z(config: e_2?, id: Long) {
    }

    fun z0(cameraConfig: g_2?, id: Long) {
    }
}
