package x60

// Obfuscated names the API interfaces use for Retrofit's retrofit2.http annotations.
typealias a_2 = retrofit2.http.Body
typealias b_2 = retrofit2.http.DELETE
typealias c_2 = retrofit2.http.Field
typealias d_2 = retrofit2.http.FieldMap
typealias e_2 = retrofit2.http.FormUrlEncoded
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias p_2 = retrofit2.http.PUT
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query
typealias u_2 = retrofit2.http.QueryMap
typealias y_2 = retrofit2.http.Url
typealias Body = retrofit2.http.Body
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias Url = retrofit2.http.Url
