/*
 * Reports a successful biometric capture as a Finbox post action.
 */
package app.data.coroutines

suspend fun biometricSuccessCall(repo: CommonRepository) =
    repo.getFinboxApi().postAction("https://shield.finapp.example/public/v1/user/2fa/capture/biometric/")
