package v60

// Obfuscated names the code uses for Retrofit's retrofit2 classes.
typealias b_2<T> = retrofit2.Call<T>
typealias d_2<T> = retrofit2.Callback<T>
typealias f_2<F, T> = retrofit2.Converter<F, T>
typealias y_2<T> = retrofit2.Response<T>
typealias z_2 = retrofit2.Retrofit
typealias Response<T> = retrofit2.Response<T>
