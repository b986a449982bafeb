package app.remoteconfig;

import java.util.Map;

import n50.e0_2;
import n50.g0_2;
import n50.x_2;

import v60.b_2;

import x60.f_2;
import x60.j_2;
import x60.l_2;
import x60.o_2;
import x60.p_2;
import x60.q_2;
import x60.r_2;
import x60.y_2;

/**
 * Each call takes its full target as a url string and its headers as a map, so this interface
 * fixes no path or header.
 */
public interface ConfigApi {

    @f_2
    b_2<g0_2> fetchConfig(
            @y_2 String url,
            @j_2 Map<String, String> headers
    );

    @p_2
    @l_2
    b_2<g0_2> submitForm(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @q_2 x_2.c_2 file
    );

    @o_2
    @l_2
    b_2<g0_2> uploadDocuments(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @q_2 x_2.c_2 video,
            @q_2 x_2.c_2 thumbnail,
            @r_2 Map<String, e0_2> payload
    );

    /**
     * Sends the same parts as uploadDocuments, plus one part under the name "isBackCamera".
     */
    @o_2
    @l_2
    b_2<g0_2> uploadWithBackCamera(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @q_2 x_2.c_2 video,
            @q_2 x_2.c_2 thumbnail,
            @r_2 Map<String, e0_2> payload,
            @q_2("isBackCamera") e0_2 isBackCamera
    );

    @o_2
    @l_2
    b_2<g0_2> uploadFrames(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @q_2 x_2.c_2 thumbnail,
            @r_2 Map<String, e0_2> payload
    );

    /**
     * Sends the same parts as uploadFrames, plus the extra "isBackCamera" part.
     */
    @o_2
    @l_2
    b_2<g0_2> uploadImages(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @q_2 x_2.c_2 thumbnail,
            @r_2 Map<String, e0_2> payload,
            @q_2("isBackCamera") e0_2 isBackCamera
    );
}
